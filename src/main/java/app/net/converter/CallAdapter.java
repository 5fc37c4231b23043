package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Call 适配器
 * @param <R> Call 的泛型
 * @param <T> CallAdapter 泛型, 代表期望返回的类型
 */
public interface CallAdapter<R, T> {
    /**
     * 返回响应数据的类型
     */
    Type getResponseType();

    /**
     * 将 Call 请求适配成泛型类型
     *
     * @param call retrofit请求
     * @return 返回适配后的对象
     */
    T adapt(Call<R> call);

    /**
     * 创建 {@link CallAdapter} 的工厂
     *
     * @see #getRawType(Type)
     */
    abstract class Factory {

        /**
         * Exposed on the factory so subclasses can inspect return types when deciding whether to
         * create an adapter.
         */
        public static Class<?> getRawType(Type type) {
            return ConverterUtils.getRawClass(type);
        }

        /**
         * 根据类型创建适配器
         *
         * @param returnType  返回类型
         * @param annotations 注解列表
         */
        public abstract CallAdapter<?, ?> createAdapter(Type returnType, Annotation[] annotations, Retrofit retrofit);

        /**
         * index picks which type argument of type is examined.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return ConverterUtils.getParameterUpperBound(index, type);
        }

    }
}
