/*
 * Holds a task center entry's integer item type, set once at construction.
 */
package com.sky.sea.net;

public class TaskCenterItem {
    //类型

    public int taskItemType;

    public TaskCenterItem (int type) {
        this.taskItemType = type;
    }
}
