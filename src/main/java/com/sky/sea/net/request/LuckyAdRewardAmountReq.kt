/*
 * Passes "luckyAdRewardAmount" and "1.0" to AppRequest, with getGold, usedDouble and prizeId.
 */
package com.sky.sea.net.request

import cynoZa.AppRequest

class LuckyAdRewardAmountReq(var getGold: String, var usedDouble: Int, var prizeId: String) : AppRequest("luckyAdRewardAmount", "1.0")
