/*
 * Supplies built-in converters chosen by the requested type. getResponseBodyConverter returns a
 * pass-through for any ResponseBody type. getBodyConverter handles BufferedResponse, Void and the
 * Kotlin Unit type and returns null for every other type. Except for the streaming identity case,
 * the BufferedResponse converters close the response they are given. The Void and Unit converters
 * close it without reading and return an empty result. unitSupported remembers when the Kotlin
 * Unit class cannot be loaded, so that check is not retried.
 */
package app.net.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import annotations.StreamingAnnotation;
import http.BufferedResponse;
import http.ResponseBody;

/**
 * 返回基本的处理类
 */
public final class ConverterFactory extends Converter.ConverterFactoryBase {

    // Unit 类不可用时置为 false
    public boolean unitSupported = true;

    // 返回请求结果转换器
    @Override
    public Converter<?, ResponseBody> getResponseBodyConverter(Type type, Annotation[] annotations
        , Annotation[] methodAnnotations, Retrofit retrofit) {
        // The raw class is checked with isAssignableFrom, so a declared subclass of ResponseBody
        // also matches, not only ResponseBody itself.
        if (ResponseBody.class.isAssignableFrom(ConverterUtils.getRawClass(type))) {
            return RawBodyConverter.INSTANCE;
        }
        return null;
    }

    // 根据返回的类型解析body
    @Override
    public Converter<BufferedResponse, ?> getBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is exact identity, unlike the check above, so a subtype of BufferedResponse falls
        // through and gets no converter here.
        if (type == BufferedResponse.class) {
            boolean isStreaming = ConverterUtils.hasAnnotation(annotations, StreamingAnnotation.class);
            // With StreamingAnnotation the response is returned unread and unclosed. Otherwise it
            // is read by readBuffered and then closed.
            return isStreaming ? IdentityConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidBodyConverter.INSTANCE;
        }
        if (unitSupported) {
            try {
                // Touching Unit.class throws NoClassDefFoundError when the Kotlin runtime is
                // absent. That error clears the flag, so later calls skip this check and return
                // null directly.
                if (type == Unit.class) {
                    return UnitBodyConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                unitSupported = false;
            }
        }
        return null;
    }

    // 请求结果转换器
    public static final class IdentityConverter implements Converter<BufferedResponse, BufferedResponse> {
        public static final IdentityConverter INSTANCE = new IdentityConverter();

        @Override
        public BufferedResponse convert(BufferedResponse value) {
            // Returns the same object, so the underlying stream stays open for the caller.
            return value;
        }
    }

    public static final class BufferedBodyConverter implements Converter<BufferedResponse, BufferedResponse> {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        @Override
        public BufferedResponse convert(BufferedResponse value) throws IOException {
            try {
                // The finally block closes the original response even when readBuffered throws,
                // and the result is whatever readBuffered returned.
                return ConverterUtils.readBuffered(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class VoidBodyConverter implements Converter<BufferedResponse, Void> {
        public static final VoidBodyConverter INSTANCE = new VoidBodyConverter();

        @Override
        public Void convert(BufferedResponse value) {
            // The body is closed without being read, and the result is always null.
            value.close();
            return null;
        }
    }

    public static final class UnitBodyConverter implements Converter<BufferedResponse, Unit> {
        public static final UnitBodyConverter INSTANCE = new UnitBodyConverter();

        @Override
        public Unit convert(BufferedResponse value) {
            value.close();
            // Returns the Unit singleton after closing, so Kotlin callers get a value rather than
            // null.
            return Unit.INSTANCE;
        }
    }

    public static final class RawBodyConverter implements Converter<ResponseBody, ResponseBody> {
        // 如果返回的是 ResponseBody, 直接就返回了
        public static final RawBodyConverter INSTANCE = new RawBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here, since toString is called on it
            // directly.
            return value.toString();
        }
    }
}
