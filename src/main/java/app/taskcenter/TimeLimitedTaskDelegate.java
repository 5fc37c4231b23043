/*
 * Binds one time-limited task into a row of a multi-type RecyclerView list, showing its time
 * window, title, gold reward, tag and HTML description, and hiding the divider on the last row.
 * Descriptions longer than two lines get a collapse toggle. The open state of that toggle is kept
 * on the item itself in isOpen, so a rebound row comes back the same way. The action button opens
 * a MainActivity tab or a link through JumpHelper, depending on the task's type codes, and
 * repeated taps are filtered by ClickThrottle.
 */
package app.taskcenter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.response.QueryXianShiTaskWapResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.JumpHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import htmltext.HtmlTextConverter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class TimeLimitedTaskDelegate implements ItemViewDelegate<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> {

    public Activity activity;
    /**
     * Read only to find the last position for the divider; when null, the divider keeps whatever
     * visibility the row already had.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> listData;

    public TimeLimitedTaskDelegate(Activity activity, List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    @Override
    public boolean isForViewType(QueryXianShiTaskWapResponse.TimeLimiterTaskItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, QueryXianShiTaskWapResponse.TimeLimiterTaskItem data, int position) {
        TextView tvTaskTime = holder.getView(R.id.tv_task_time);
        TextView tvTaskItemName = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rlGold = holder.getView(R.id.rl_task_gold);
        TextView tvTaskItemGold = holder.getView(R.id.tv_task_item_gold);
        TextView tvTaskItemTag = holder.getView(R.id.tv_task_item_tag);
        TextView tvTaskItemInfo = holder.getView(R.id.tv_task_item_info);
        // This cap is replaced by 300 further down before anything is measured, so it has no
        // lasting effect within a bind.
        tvTaskItemInfo.setMaxLines(5);
        ImageView ivTaskItemDown = holder.getView(R.id.iv_task_item_down);
        TextView tvTaskItemDo = holder.getView(R.id.tv_task_item_do);
        View vItemBottomLine = holder.getView(R.id.v_item_bottom_line);

        if (listData != null) {
            // With four items, only position 3 hides its bottom line.
            if (position == listData.size() - 1) {
                vItemBottomLine.setVisibility(View.GONE);
            } else {
                vItemBottomLine.setVisibility(View.VISIBLE);
            }
        }
        /********************设置时间********************/
        if (TextUtils.isEmpty(data.beginTimeLocal) || TextUtils.isEmpty(data.endTimeLocal)) {
            // Hidden when either endpoint is missing; otherwise the two are shown joined by a
            // hyphen.
            tvTaskTime.setVisibility(View.GONE);
        } else {
            tvTaskTime.setVisibility(View.VISIBLE);
            tvTaskTime.setText(data.beginTimeLocal + "-" + data.endTimeLocal);
        }
        /********************设置任务标题********************/
        tvTaskItemName.setText(data.tasktitle);
        /********************设置金币********************/
        if (!TextUtils.isEmpty(data.gold)) {
            rlGold.setVisibility(View.VISIBLE);
            // A gold value of "50" is shown as "+50"; in the other branch the text is cleared as
            // well as hidden, so no old amount lingers in a recycled row.
            tvTaskItemGold.setText("+" + data.gold);
        } else {
            tvTaskItemGold.setText("");
            rlGold.setVisibility(View.GONE);
        }
        /********************设置Tag********************/
        if (!TextUtils.isEmpty(data.tag)) {
            tvTaskItemTag.setVisibility(View.VISIBLE);
            tvTaskItemTag.setText(data.tag);
        } else {
            tvTaskItemTag.setText("");
            tvTaskItemTag.setVisibility(View.GONE);
        }
        /********************设置任务信息********************/
        try {
            // The HtmlTextConverter result is tried first; if it throws, the catch renders the
            // same text with the platform Html.fromHtml instead, and empty text stays empty in
            // both paths.
            tvTaskItemInfo.setText(TextUtils.isEmpty(data.taskinro) ? "" : new HtmlTextConverter().fromHtml(data.taskinro));
        } catch (Exception e) {
            CharSequence taskInfoDat = "";
            if (!TextUtils.isEmpty(data.taskinro)) {
                taskInfoDat = Html.fromHtml(data.taskinro);
            }
            tvTaskItemInfo.setText(taskInfoDat);
        }

        // 300 lines acts as no practical limit, so the full text lays out and the posted check
        // below sees its real line count; the arrow stays hidden until that check decides.
        tvTaskItemInfo.setMaxLines(300);
        ivTaskItemDown.setVisibility(View.GONE);
        // Posted because getLineCount() is only valid after layout; text of 3 or more lines
        // gets a toggle arrow and, unless left open, collapses to 2.
        tvTaskItemInfo.post(
                ()->{
                    if (tvTaskItemInfo.getLineCount() > 2) {
                        // Collapses to 2 lines unless data.isOpen says the item was left open;
                        // the arrow icon follows isOpen too.
                        tvTaskItemInfo.setMaxLines(data.isOpen ? 300 : 2);
                        ivTaskItemDown.setVisibility(View.VISIBLE);
                        if (data.isOpen) {
                            ivTaskItemDown.setImageResource(R.drawable.icon_task_info_up);
                        } else {
                            ivTaskItemDown.setImageResource(R.drawable.icon_task_info_down);
                        }
                        // The arrow and the text both flip the same isOpen flag, through two
                        // methods with identical steps.
                        ivTaskItemDown.setOnClickListener((view)->{
                            toggleExpandFromButton(data,tvTaskItemInfo,ivTaskItemDown,view);
                        });
                        tvTaskItemInfo.setOnClickListener((view)->{
                            toggleExpand(data,tvTaskItemInfo,ivTaskItemDown,view);
                        });
                    } else {
                        ivTaskItemDown.setVisibility(View.GONE);
                    }
                }
        );
        /********************去完成********************/
        tvTaskItemDo.setOnClickListener((view)->{
            // Drops the tap when ClickThrottle reports it as a repeat for this view id.
            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }
            if (!TextUtils.isEmpty(data.type)) {
                // Type "20" opens the TABInviteAndTask tab with "0". Types "7", "8" and "9" open
                // linkurl through JumpHelper with taskid appended, so linkurl "L" and taskid "12"
                // give "Ltaskid=12&". Any other or empty type does nothing.
                switch (data.type) {
                    case "20":
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask,"0"));
                        break;
                    case "7":
                    case "8":
                    case "9":
                        JumpHelper.jumpFromActivity(activity, "2", data.linkurl + "taskid=" + data.taskid + "&");
                        break;
                    case "10":
                        // For type "10", timeLimtType "6" gives tab argument "0" and "7" gives
                        // "1"; any other value does nothing, and an empty value falls back to "0".
                        if (!TextUtils.isEmpty(data.timeLimtType)) {
                            switch (data.timeLimtType) {
                                case "6":
                                    activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask,"0"));
                                    break;
                                case "7":
                                    activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask,"1"));
                                    break;
                                default:
                                    break;
                            }
                        }else{
                            activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask,"0"));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Called from the text view. It flips isOpen on the item so the next bind restores the same
     * state, switching between 2 lines with the down arrow and 300 lines with the up arrow.
     */
    public static void toggleExpand(QueryXianShiTaskWapResponse.TimeLimiterTaskItem dataList,  TextView textView, ImageView downImaView,
                                    View view) {
        if (ClickThrottle.isRepeatedAction(view.getId())) {
            return;
        }
        if (dataList.isOpen) {
            dataList.isOpen = false;
            textView.setMaxLines(2);
            downImaView.setImageResource(R.drawable.icon_task_info_down);
        } else {
            dataList.isOpen = true;
            textView.setMaxLines(300);
            downImaView.setImageResource(R.drawable.icon_task_info_up);
        }
    }


    /**
     * Called from the arrow icon with the same steps as toggleExpand; both are throttled by the
     * clicked view's id.
     */
    public static void toggleExpandFromButton(QueryXianShiTaskWapResponse.TimeLimiterTaskItem dataList,  TextView textView, ImageView downImaView,
                                    View view) {
        if (ClickThrottle.isRepeatedAction(view.getId())) {
            return;
        }
        if (dataList.isOpen) {
            dataList.isOpen = false;
            textView.setMaxLines(2);
            downImaView.setImageResource(R.drawable.icon_task_info_down);
        } else {
            dataList.isOpen = true;
            textView.setMaxLines(300);
            downImaView.setImageResource(R.drawable.icon_task_info_up);
        }
    }

}
