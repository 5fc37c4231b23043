/*
 * Lists the user's first-task entries in a scrollable popup. onCreate builds a BaseRecyclerAdapter
 * over getTaskInfo with a TaskInfoItemDelegate that receives this popup, then writes a "gold coins
 * = amount unit" summary. onShow sets the shared AppFlags.firstFlag and thirdFlag to true and
 * onDismiss sets them back to false, so both flags are true while the popup is open. After
 * showing, the list scrolls toward the first task in state "3" when that row lies below the
 * visible range.
 */
package com.sky.sea.util.dialog;

import app.dialog.AppFlags;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import app.taskcenter.TaskInfoItemDelegate;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.util.AppUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaskInfoListDialog extends CenterPopupView {
    private BaseRecyclerAdapter adapter;
    private Activity mContext;
    private GetUserFirstTaskInfoResponse mResponse;
    private SwipeRecyclerView srv_task_list;

    public TaskInfoListDialog(@NonNull Activity context, GetUserFirstTaskInfoResponse response) {
        super(context);
        this.mContext = context;
        this.mResponse = response;
    }

    /**
     * Brings a row below the visible window into view. The caller passes the last index as
     * targetPosition. Example with rows 0-4 visible (lastItem 4): for 10 rows and position 7,
     * targetPosition 9 is not below 8, so it scrolls to 7. For 7 rows and position 6,
     * targetPosition 6 is below 8, so it scrolls to the last row, which also shows row 6.
     */
    private void moveToPosition(SwipeRecyclerView recyclerView, int position,int targetPosition) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // Only scroll when the item lies below the visible range
        if (position > lastItem) {
            if(targetPosition < lastItem*2) {
                recyclerView.scrollToPosition(targetPosition);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guide_task_info_list_layout;
    }

    @Override
    public int getMaxHeight() {
        // If this value is 0, the cap falls back to 80% of screen height: a 2000 px screen gives
        // (int)(2000 * 0.8f) = 1600. Any nonzero value is returned as the cap unchanged.
        int h = popupInfo.maxWidth;
        return h == 0 ? (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8f) : h;
    }

    @Override
    public int getMaxWidth() {
        int w = popupInfo.maxWidth;
        // A zero popupInfo.maxWidth falls back to 90% of screen width: a 1000 px screen gives 900.
        // Any nonzero value is used as the cap.
        return w == 0 ? (int) (XPopupUtils.getScreenWidth(getContext()) * 0.9f) : w;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close_task_dialog);
        TextView tv_task_gold = findViewById(R.id.tv_task_gold);
        srv_task_list = findViewById(R.id.srv_task_list);

        srv_task_list.setLayoutManager(new LinearLayoutManager(getContext()));
        SimpleItemAnimator animator = (SimpleItemAnimator) srv_task_list.getItemAnimator();
        animator.setSupportsChangeAnimations(false); // 取消动画
        // A null response has nothing to list, so the popup is dismissed before the adapter is built.
        if (mResponse == null) {
            dismiss();
            return;
        }
        adapter = new BaseRecyclerAdapter(getContext(), mResponse.getTaskInfo());
        adapter.setHasStableIds(true);
        adapter.addItemViewDelegate(new TaskInfoItemDelegate(mContext,this));
        srv_task_list.setAdapter(adapter);
        srv_task_list.setItemAnimator(new DefaultItemAnimator());

        if(mResponse != null) {
            // The summary is written only when all three fields are non-empty. Example: gold
            // "500", amount "0.5" and unit "$" give "500", then the coins string, then "=0.5$".
            // Otherwise tv_task_gold keeps the layout's text.
            if(!TextUtils.isEmpty(mResponse.getAmountUnit()) && !TextUtils.isEmpty(mResponse.getRewardTotalGold()) && !TextUtils.isEmpty(mResponse.getTotalAmount())) {
                tv_task_gold.setText(mResponse.getRewardTotalGold()+ AppUtils.getString(mContext,R.string.coins)+"="+mResponse.getTotalAmount()+mResponse.getAmountUnit());
            }
            if(mResponse.getTaskInfo() != null && mResponse.getTaskInfo().size() > 0) {
                adapter.notifyDataSetChanged();
            }
        } else {
            dismiss();
        }

        iv_close.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clears the flags that onShow set, so other code reading AppFlags sees them as false once
        // this popup is gone.
        AppFlags.firstFlag= false;
        AppFlags.thirdFlag = false;
    }

    @Override
    public void onShow() {
        super.onShow();
        AppFlags.firstFlag = true;
        AppFlags.thirdFlag = true;
        // Walks the tasks in list order and stops at the first one whose state is "3", so at most
        // one scroll happens per show. This runs in onShow because moveToPosition reads the
        // visible range from the layout manager.
        if(mResponse.getTaskInfo() != null && mResponse.getTaskInfo().size() > 0) {
            for (int i = 0;i<mResponse.getTaskInfo().size();i++){
                GetUserFirstTaskInfoResponse.TaskInfo taskInfo = mResponse.getTaskInfo().get(i);
                if("3".equals(taskInfo.getTaskState())) {
                    moveToPosition(srv_task_list,i,mResponse.getTaskInfo().size()-1);
                    break;
                }
            }
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of attaching when the host Activity is missing, destroyed or
        // finishing.
        if ((mContext != null && !mContext.isDestroyed() && !mContext.isFinishing())) {
            return super.show();
        }
        return null;
    }
}
