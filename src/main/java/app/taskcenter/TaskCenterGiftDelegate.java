/*
 * Renders the task-center gift box section, a container holding a nested vertical list of gift
 * boxes, for items whose taskItemType is 3. convert builds a fresh inner adapter over the shared
 * giftBoxes list and subscribes to two LiveDataBus channels on the lifecycle owner. Box-list
 * events refill giftBoxes and toggle the container, while reward-position events refresh a single
 * inner row. The section stays hidden while giftBoxes is empty.
 */
package app.taskcenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import livedata.LiveDataBus;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.response.TaskCenterBoxListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterGiftDelegate implements ItemViewDelegate<TaskCenterItem> {
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    /**
     * Replaced on every convert, so notifications from the observers reach the inner list
     * currently attached to the view.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * The same list instance is handed to the inner adapter and to TaskGiftRewardAdapter, so
     * changes here are what the inner list shows; it is cleared and refilled in place, never
     * reassigned.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> giftBoxes = new ArrayList<>();
    /**
     * Last gift box response received; a bus value of another type keeps the previous one.
     */
    public TaskCenterBoxListResponse boxListResponse;
    public BaseFragment fragment;

    public TaskCenterGiftDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment baseFragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = baseFragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_gift_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // item type 3 is the gift box section
        return item.taskItemType == 3;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem taskCenterItem, int position) {
        RelativeLayout rlGiftTask = (RelativeLayout) holder.getView(R.id.rl_gift_task);
        // Hidden first, so the section only appears once the size check below finds boxes.
        rlGiftTask.setVisibility(View.GONE);
        RecyclerView rvGiftTask = (RecyclerView) holder.getView(R.id.rv_gift_task);
        rvGiftTask.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A new adapter on each bind keeps the inner list tied to the current view holder; the box
        // data carries over because giftBoxes is shared.
        adapter = new BaseRecyclerAdapter(activity, giftBoxes);
        adapter.addItemViewDelegate(new TaskGiftRewardAdapter(activity, giftBoxes,fragment));
        rvGiftTask.setAdapter(adapter);

        if (giftBoxes.size() > 0) {
            rlGiftTask.setVisibility(View.VISIBLE);
            rvGiftTask.setVisibility(View.VISIBLE);
        } else {
            rvGiftTask.setVisibility(View.GONE);
            rlGiftTask.setVisibility(View.GONE);
        }

        // Each convert call adds another pair of observers on the same lifecycle owner, so the
        // pair an earlier bind added, with its captured views, is removed first.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.TaskCenterGiftBoxListDate).removeObservers(lifecycleOwner);
        LiveDataBus.Companion.getInstance().with(LiveDataConst.TaskCenterGiftRewardPos).removeObservers(lifecycleOwner);
        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.TaskCenterGiftBoxListDate)
                .observe(lifecycleOwner,value-> updateGiftBoxes(rlGiftTask,rvGiftTask,value));

        LiveDataBus.Companion.getInstance()
                .with(LiveDataConst.TaskCenterGiftRewardPos)
                .observe(lifecycleOwner, value->onRewardPosChanged(value));
    }

    /**
     * The date argument is whatever was posted to the bus channel, typed as Object.
     */
    private void updateGiftBoxes(RelativeLayout rlGiftTask, RecyclerView rvGiftTask,Object date){
        if (date!=null){
            if (date instanceof TaskCenterBoxListResponse){
                boxListResponse = (TaskCenterBoxListResponse) date;
            }
            // A response with a null or empty boxList clears giftBoxes and hides the section;
            // otherwise its boxes replace the list contents and the inner adapter redraws.
            if (boxListResponse.boxList!=null&&boxListResponse.boxList.size()>0){
                rlGiftTask.setVisibility(View.VISIBLE);
                rvGiftTask.setVisibility(View.VISIBLE);
                giftBoxes.clear();
                giftBoxes.addAll(boxListResponse.boxList);
                adapter.notifyDataSetChanged();
            }else {
                giftBoxes.clear();
                adapter.notifyDataSetChanged();
                rvGiftTask.setVisibility(View.GONE);
                rlGiftTask.setVisibility(View.GONE);
            }
        }else {
            rvGiftTask.setVisibility(View.GONE);
            rlGiftTask.setVisibility(View.GONE);
        }

        // Final visibility follows giftBoxes itself; for a null bus value the list keeps its
        // earlier contents, so previously loaded boxes show again.
        if (giftBoxes.size() > 0) {
            rlGiftTask.setVisibility(View.VISIBLE);
            rvGiftTask.setVisibility(View.VISIBLE);
        } else {
            rvGiftTask.setVisibility(View.GONE);
            rlGiftTask.setVisibility(View.GONE);
        }
    }

    private void onRewardPosChanged(Object pos){
        // Only Integer values are used; the index is passed as is to notifyItemChanged on the
        // inner adapter to rebind that gift box row.
        if (pos!=null&&pos instanceof Integer){
            int index= (int) pos;
            if (adapter!=null){
                adapter.notifyItemChanged(index);
            }
        }
    }

}
