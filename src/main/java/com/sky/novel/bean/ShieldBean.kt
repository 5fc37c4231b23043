/*
 * Immutable value pairing an integer type with a string item ID.
 */
package com.sky.novel.bean

data class ShieldBean(
    val type: Int,
    val itemID: String
)
