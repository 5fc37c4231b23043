/*
 * Holds the queried bubbles with a separate count; nothing here ties that count to the list size.
 */
package com.sky.sea.net.response

data class QueryBubbleResp(
    var bubbleList: List<BubbleListItem>,
    var bubbleCount: Int,
)
