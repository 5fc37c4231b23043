/*
 * Binds task-center rows of type 6 to a nested vertical list of daily tasks. convert builds a
 * fresh inner adapter over the shared dailyTaskItems list and subscribes to the
 * TaskCenterDailyTaskDate LiveDataBus channel. Each value posted there goes to updateDailyTasks,
 * which refills that list in place, notifies the latest adapter and shows or hides the section.
 */
package app.taskcenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.response.QueryUserMyDailyTaskWapResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import livedata.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

public class DailyTaskDelegate implements ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    public BaseFragment fragment;
    public QueryUserMyDailyTaskWapResponse dailyTaskResponse;
    /**
     * Shared with every inner adapter that convert creates, so refilling it in place is what the
     * lists display.
     */
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> dailyTaskItems = new ArrayList<>();
    /**
     * Replaced on each bind; updateDailyTasks notifies only the most recent one.
     */
    public BaseRecyclerAdapter adapter;

    public DailyTaskDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_daily_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // Only items whose taskItemType equals 6 use this delegate.
        return item.taskItemType == 6;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        RelativeLayout dailyTaskLayout = holder.getView(R.id.rl_daily_task);
        dailyTaskLayout.setVisibility(View.GONE);

        RecyclerView dailyTaskView = holder.getView(R.id.rv_daily_task);
        dailyTaskView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        adapter = new BaseRecyclerAdapter(activity, dailyTaskItems);
        adapter.addItemViewDelegate(new DailyTaskItemDelegate(activity, dailyTaskItems));
        dailyTaskView.setAdapter(adapter);

        //刚创建的时候也要判断下taskItems
        if (dailyTaskItems.size() > 0) {
            dailyTaskLayout.setVisibility(View.VISIBLE);
            dailyTaskView.setVisibility(View.VISIBLE);
        } else {
            dailyTaskView.setVisibility(View.GONE);
            dailyTaskLayout.setVisibility(View.GONE);
        }

        // The observer is tied to lifecycleOwner, so no updates are delivered once that owner is
        // destroyed. The one an earlier bind added is removed first.
        LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.TaskCenterDailyTaskDate).removeObservers(lifecycleOwner);
        LiveDataBus.Companion.getInstance()
                .getChannel(LiveDataConst.TaskCenterDailyTaskDate)
                .observe(lifecycleOwner, t -> updateDailyTasks(dailyTaskLayout, dailyTaskView, t));
    }

    /**
     * A non-null value that is not a QueryUserMyDailyTaskWapResponse keeps the previously stored
     * response, whose list is applied again. A null or empty list clears the items and notifies
     * the adapter.
     */
    private void updateDailyTasks(RelativeLayout dailyTaskLayout, RecyclerView dailyTaskView, Object t) {
        if (t != null) {
            if (t instanceof QueryUserMyDailyTaskWapResponse) {
                dailyTaskResponse = (QueryUserMyDailyTaskWapResponse) t;
            }
            if (dailyTaskResponse.list == null ||
                    dailyTaskResponse.list.size() <= 0) {
                dailyTaskItems.clear();
                adapter.notifyDataSetChanged();
                dailyTaskView.setVisibility(View.GONE);
                dailyTaskLayout.setVisibility(View.GONE);
            } else {
                dailyTaskLayout.setVisibility(View.VISIBLE);
                dailyTaskView.setVisibility(View.VISIBLE);
                dailyTaskItems.clear();
                dailyTaskItems.addAll(dailyTaskResponse.list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null value hides both views here but leaves the items as they were.
            dailyTaskView.setVisibility(View.GONE);
            dailyTaskLayout.setVisibility(View.GONE);
        }
        // Visibility is settled from the list alone, overriding the branches above: a null value
        // arriving after three items were loaded leaves the section showing those three.
        if (dailyTaskItems.size() > 0) {
            dailyTaskLayout.setVisibility(View.VISIBLE);
            dailyTaskView.setVisibility(View.VISIBLE);
        } else {
            dailyTaskView.setVisibility(View.GONE);
            dailyTaskLayout.setVisibility(View.GONE);
        }
    }
}
