/*
 * Callback that receives a progress value as a float.
 */
package com.sky.sea.callback;

public interface IProgressMaxListener {
    void onProgressMaxListener(float progress);

}
