package com.sky.novel.event;

/**
 * Business-level exception.
 */
public class BizException extends Exception {
}
