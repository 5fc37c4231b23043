/*
 * Carries a monetary unit, gold balance and amount, all held as strings, not numbers.
 */
package com.sky.sea.net.response

data class PointsRatioResp(
    var monetaryUnit: String,
    var balanceGold: String,
    var amount: String,
)
