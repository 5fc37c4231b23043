/*
 * Callback that hands one TaskCenterBoxListResponse.TaskGiftBox to the implementer through open.
 */
package com.sky.sea.callback;

import com.sky.sea.net.response.TaskCenterBoxListResponse;

public interface OpenBack {
    void open(TaskCenterBoxListResponse.TaskGiftBox taskGiftBox);
}
