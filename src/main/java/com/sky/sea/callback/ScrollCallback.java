/*
 * Single-method callback that passes one int value to ScrollBack.
 */
package com.sky.sea.callback;

public interface ScrollCallback {
    void ScrollBack(int i);
}
