/*
 * Pairs the two verification-code operations with the string codes "1" and "2".
 */
package com.sky.sea.net

enum class OperateType(var value: String) {
    /**
     * 发送验证码
     */
    SEND("1"),

    /**
     * 验证验证码
     */
    CHECK("2")
}
