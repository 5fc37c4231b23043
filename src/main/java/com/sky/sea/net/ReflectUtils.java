/*
 * Reads the type argument that a class passes to its direct generic superclass; RtReqCallBack
 * calls this in its constructor.
 */
package com.sky.sea.net;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import errors.MissingTypeParameterException;

public class ReflectUtils {
    /**
     * Returns the canonical first type argument of the generic superclass of {@code subclass}.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A raw superclass means no type argument was written, so this is rejected.
        if (superclass instanceof Class) {
            throw new MissingTypeParameterException();
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Only the first argument is read: for a subclass of RtReqCallBack<ChapterBean> this
        // returns ChapterBean.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

}
