/*
 * Mutable holder of a single position, which starts at 0.
 */
package com.sky.sea.net;

public class HomeMyColumnBean {
    public int position = 0;
}
