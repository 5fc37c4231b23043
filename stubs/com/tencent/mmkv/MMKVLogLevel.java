/*
 * Stand-in for Tencent MMKV's log level type (see MMKV.java here): app.storage2.MmkvLogHandler
 * names it in its callback signature and uses none of its values.
 */
package com.tencent.mmkv;

/**
 * Empty here, unlike MMKV's, which lists log levels.
 */
public enum MMKVLogLevel {
}
