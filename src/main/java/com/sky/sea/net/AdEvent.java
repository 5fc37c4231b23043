/*
 * Two ad event kinds: an ad being shown (exposure) and clicked.
 */
package com.sky.sea.net;

public enum AdEvent {
    EXPOSURE,
    CLICK,
}
