/*
 * Forwards each lifecycle Observer change to NewUserTaskDelegate.bindNewTasksOf, together with the
 * host delegate and fourteen task-list views captured in the constructor. The class holds no other
 * state. The raw Observer type delivers the value as Object, which is passed through uncast. How
 * the list, header, gold, tag, info and bottom areas are filled is therefore decided entirely by
 * bindNewTasksOf.
 */
package app.taskcenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

public final class TaskListObserver implements Observer {
    public final NewUserTaskDelegate host;
    public final TextView titleView;
    public final TextView timeView;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final RelativeLayout goldLayout;
    public final TextView nameView;
    public final TextView goldView;
    public final RelativeLayout tagLayout;
    public final TextView tagView;
    public final TextView infoView;
    public final TextView downButton;
    public final ImageView downIcon;
    public final TextView doView;
    public final RelativeLayout bottomLayout;

    public TaskListObserver(NewUserTaskDelegate host, TextView titleView, TextView timeView, RecyclerView recyclerView, RelativeLayout headerLayout, RelativeLayout goldLayout, TextView nameView, TextView goldView, RelativeLayout tagLayout, TextView tagView, TextView infoView, TextView downButton, ImageView downIcon, TextView doView, RelativeLayout bottomLayout) {
        this.host = host;
        this.titleView = titleView;
        this.timeView = timeView;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.goldLayout = goldLayout;
        this.nameView = nameView;
        this.goldView = goldView;
        this.tagLayout = tagLayout;
        this.tagView = tagView;
        this.infoView = infoView;
        this.downButton = downButton;
        this.downIcon = downIcon;
        this.doView = doView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // Argument order follows the field order and has to match bindNewTasksOf's parameter list;
        // many views share a type, so a swap would still compile.
        NewUserTaskDelegate.bindNewTasksOf(host, titleView, timeView, recyclerView, headerLayout, goldLayout, nameView, goldView, tagLayout, tagView, infoView, downButton, downIcon, doView, bottomLayout, obj);
    }
}
