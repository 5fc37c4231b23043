package com.sky.sea.net;

/**
 * The side of a PK (two-sided) vote: the first option (POSITIVE) or the second (REVERSE).
 */
public enum PKType {
    /**
     * The order fixes ordinal(): POSITIVE is 0 and REVERSE is 1.
     */
    POSITIVE, REVERSE
}
