/*
 * Binds one home-page task into a row: its name and tag as text, with the tag view hidden when the
 * tag is empty, and its icon loaded from the task image. Null texts become empty strings and the
 * icon is reset before any load, so recycled rows keep nothing from earlier tasks.
 */
package core.app.main.adapter.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetHomePageTaskListResponse;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;

/**
 * One offer task of the strip above the first home feed: icon, name and its tag; the host acts on a
 * tap.
 */
public class OfferTaskItemDelegate implements ItemViewDelegate<GetHomePageTaskListResponse.TaskModule> {
    private final Activity activity;

    public OfferTaskItemDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_offertask_main_layout;
    }

    @Override
    public boolean isForViewType(GetHomePageTaskListResponse.TaskModule item, int position) {
        // Matches every item at every position, so in an adapter with other delegates it would
        // claim every row.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetHomePageTaskListResponse.TaskModule task, int position) {
        holder.setText(R.id.tv_task_name, task.getTaskName() == null ? "" : task.getTaskName());
        holder.setText(R.id.tv_task_tag, task.getTaskTag() == null ? "" : task.getTaskTag());
        // A null or empty tag hides the view with GONE, so the hidden tag takes no space.
        holder.getView(R.id.tv_task_tag).setVisibility(TextUtils.isEmpty(task.getTaskTag()) ? View.GONE : View.VISIBLE);
        ImageView icon = holder.getView(R.id.iv_task_icon);
        // Placeholder first, so a recycled row whose task has no image does not show the previous
        // task's icon.
        icon.setImageResource(R.drawable.empty_icon);
        if (!TextUtils.isEmpty(task.getTaskImage())) {
            ImageLoader.setPlaceholders(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageLoader.load(activity, task.getTaskImage(), icon);
        }
    }
}
