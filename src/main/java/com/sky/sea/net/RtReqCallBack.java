/*
 * Response callback whose constructor records its type argument in type, so PostEngine can parse
 * data into that type.
 */
package com.sky.sea.net;

import java.lang.reflect.Type;

public abstract class RtReqCallBack<E> {
    public Type type;

    public RtReqCallBack() {
        this.type = ReflectUtils.getSuperclassTypeParameter(getClass());
    }

    public abstract void onSuccess(E arg0);

    public void onFail() {

    }

    public void done() {

    }
}
