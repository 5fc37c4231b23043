/*
 * Three constants, SINGLE, ALIVE and DEFAULT, with no fields or behavior.
 */
package com.lorvinix.baselib.bus;

public enum  EventType {
    SINGLE,ALIVE,DEFAULT;
}
