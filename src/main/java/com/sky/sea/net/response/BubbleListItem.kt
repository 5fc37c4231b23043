/*
 * Carries one bubble's identifiers, probability and reward amount, plus a shared "ad" string
 * constant.
 */
package com.sky.sea.net.response

data class BubbleListItem(
    var bubbleUuid: String,
    var bubbleType: String,
    var adType: String,
    var probability: Double,
    var rewardAmount: Int
){
    companion object{
        val AD ="ad"
    }
}
