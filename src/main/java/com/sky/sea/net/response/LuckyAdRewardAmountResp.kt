/*
 * Carries a lucky ad reward's gold amount, held as a string rather than a number.
 */
package com.sky.sea.net.response

data class LuckyAdRewardAmountResp(
    var gold: String
)
