/*
 * Binds each daily-task entry into a recycler row showing its tag, title, gold reward, an
 * expandable HTML description and an action button. An item with a positive countdown gets a
 * deadline kept in a static weak map keyed by the item, so rebinding the row resumes the timer
 * instead of restarting it. Until that timer finishes, the button stays grey and is not clickable.
 * Each running timer is stored as the row view's tag, so the next bind of that view cancels it
 * first. The expand state and the clickability are kept on the item through isOpen and canClick,
 * so they follow the data rather than the recycled view.
 */
package app.taskcenter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.QueryUserMyDailyTaskWapResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountDownTimerHelper;
import com.sky.sea.util.JumpHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import htmltext.HtmlTextConverter;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class DailyTaskItemDelegate implements ItemViewDelegate<QueryUserMyDailyTaskWapResponse.DailyTaskItem> {
    /**
     * Used only to hide the divider under the last position; when null, the divider keeps whatever
     * visibility the recycled view already had.
     */
    public List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> items;

    public Activity activity;

    // End time (elapsedRealtime) of each item's countdown, so a rebind continues from where it was.
    private static final Map<QueryUserMyDailyTaskWapResponse.DailyTaskItem, Long> countdownDeadlines = new WeakHashMap<>();

    public DailyTaskItemDelegate(Activity activity, List<QueryUserMyDailyTaskWapResponse.DailyTaskItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_item_layout;
    }

    /**
     * Returns true for every item, so this delegate renders every row of any adapter it is
     * registered with.
     */
    @Override
    public boolean isForViewType(QueryUserMyDailyTaskWapResponse.DailyTaskItem item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, QueryUserMyDailyTaskWapResponse.DailyTaskItem item, final int position) {

        //取消复用视图上仍在运行的倒计时
        if (holder.getConvertView().getTag()!=null){
            // Only this method stores a tag on the row view, always a CountDownTimerHelper, so the
            // cast holds as long as no other code tags the view.
            CountDownTimerHelper countDownTime = (CountDownTimerHelper) holder.getConvertView().getTag();
            countDownTime.cancel();
            holder.getConvertView().setTag(null);
        }

       TextView tv_task_time = (TextView) holder.getView(R.id.tv_task_time);
        tv_task_time.setVisibility(View.GONE);
        TextView tv_task_item_name = (TextView) holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = (RelativeLayout) holder.getView(R.id.rl_task_gold);
        TextView tv_task_item_gold = (TextView) holder.getView(R.id.tv_task_item_gold);
        TextView tv_task_item_tag = (TextView) holder.getView(R.id.tv_task_item_tag);
        TextView tv_task_item_info = (TextView) holder.getView(R.id.tv_task_item_info);
        ImageView iv_task_item_down = (ImageView) holder.getView(R.id.iv_task_item_down);
        TextView tv_task_countdown = (TextView) holder.getView(R.id.tv_task_countdown);
        tv_task_countdown.setVisibility(View.GONE);
        TextView tv_task_item_do = (TextView) holder.getView(R.id.tv_task_item_do);
        View v_item_bottom_line = holder.getView(R.id.v_item_bottom_line);

        if (items != null) {
            // For example, with 5 items, position 4 hides the divider and positions 0 to 3 show
            // it.
            if (position == items.size() - 1) {
                v_item_bottom_line.setVisibility(View.GONE);
            } else {
                v_item_bottom_line.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(item.tag)) {
            tv_task_item_tag.setVisibility(View.VISIBLE);
            tv_task_item_tag.setText(item.tag);
        } else {
            tv_task_item_tag.setText("");
            tv_task_item_tag.setVisibility(View.GONE);
        }

        if (item.countdowntime>0){
            // The first bind records the deadline as now plus countdowntime seconds. For example,
            // countdowntime 90 at elapsedRealtime 1,000,000 gives 1,090,000, and a rebind at
            // 1,030,000 leaves remaining at 60,000 ms. elapsedRealtime is monotonic, so changing
            // the wall clock does not move the deadline.
            Long deadline = countdownDeadlines.get(item);
            if (deadline == null) {
                deadline = SystemClock.elapsedRealtime() + item.countdowntime * 1000L;
                countdownDeadlines.put(item, deadline);
            }
            long remaining = deadline - SystemClock.elapsedRealtime();
            // The button is greyed out at once, before the first tick, and only finish() makes it
            // clickable again.
            item.canClick = false;
            tv_task_countdown.setVisibility(View.VISIBLE);
            tv_task_item_do.setTextColor(ContextCompat.getColor(activity, R.color.colora09f9f));
            tv_task_item_do.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));
            // The timer ticks once per second over the remaining time, not over the full
            // countdowntime.
            CountDownTimer countDownTimerHelper = new CountDownTimerHelper(remaining, 1000, new CountDownTimerHelper.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Worked example: 3,725,000 ms gives hour 1, min 125,000 / 60,000 = 2, and
                    // second (3,725,000 - 3,600,000 - 120,000) / 1000 = 5, shown as "01:02:05".
                    // Hours from 100 upward print with more than two digits.
                    long hour = (millisUntilFinished) / (60 * 60 * 1000);
                    long min = ((millisUntilFinished) % (60 * 60 * 1000)) / (60 * 1000);
                    long second = (millisUntilFinished - (hour * 60 * 60 * 1000) - (min * 60 * 1000)) / 1000;
                    String strHour = hour < 10 ? "0" + hour : "" + hour;
                    String strMin = min < 10 ? "0" + min : "" + min;
                    String strSecond = second < 10 ? "0" + second : "" + second;
                    tv_task_countdown.setVisibility(View.VISIBLE);
                    tv_task_countdown.setText(strHour + ":" + strMin + ":" + strSecond);

                    // This is reapplied on every tick so the button stays disabled while the
                    // countdown runs.
                    item.canClick = false;
                    tv_task_item_do.setTextColor(ContextCompat.getColor(activity, R.color.colora09f9f));
                    tv_task_item_do.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button_gary));

                }

                @Override
                public void finish() {
                    // When the timer ends, the countdown is hidden and the button switches to the
                    // red enabled style with canClick true.
                    tv_task_countdown.setText("00:00:00");
                    tv_task_countdown.setVisibility(View.GONE);
                    tv_task_item_do.setTextColor(ContextCompat.getColor(activity, R.color.colorff4343));
                    tv_task_item_do.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));

                    item.canClick = true;
                }
            });
            countDownTimerHelper.start();
            // The timer is stored on the row view so that the next convert on this view cancels it
            // before binding another item.
            holder.getConvertView().setTag(countDownTimerHelper);
        }else {
            // A countdowntime of zero or less makes the button clickable right away.
            tv_task_countdown.setVisibility(View.GONE);
            tv_task_item_do.setTextColor(ContextCompat.getColor(activity, R.color.colorff4343));
            tv_task_item_do.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_item_right_button));
            item.canClick = true;
        }



        tv_task_item_name.setText(item.tasktitle);
        if (!TextUtils.isEmpty(item.gold)) {
            rl_task_gold.setVisibility(View.VISIBLE);
            // The reward gets a plus sign, so gold "50" shows as "+50".
            tv_task_item_gold.setText("+" + item.gold);
        } else {
            tv_task_item_gold.setText("");
            rl_task_gold.setVisibility(View.GONE);
        }

        // HtmlTextConverter is tried first, and any exception falls back to the platform
        // Html.fromHtml; an empty or null taskinro gives empty text.
        try {
            tv_task_item_info.setText(TextUtils.isEmpty(item.taskinro) ? "" : new HtmlTextConverter().fromHtml(item.taskinro));
        } catch (Exception e) {
            tv_task_item_info.setText(TextUtils.isEmpty(item.taskinro) ? "" : Html.fromHtml(item.taskinro));
        }


        // The line limit is reset and the icon hidden so the posted check below measures the full
        // text, not a limit left over from a recycled row.
        tv_task_item_info.setMaxLines(300);
        iv_task_item_down.setVisibility(View.GONE);
        TextView textView = tv_task_item_info;

        // The check is posted to run after layout, because getLineCount is only meaningful once
        // the text has been laid out.
        textView.post(() -> {
            //大于2行时，显示展开/收起图标
            if (textView.getLineCount() > 2) {
                //收起状态，则显示2行
                textView.setMaxLines(item.isOpen ? 300 : 2);
                iv_task_item_down.setVisibility(View.VISIBLE);

                // The icon follows the saved isOpen state, as the line limit above does, so a
                // rebound open item stays open.
                if (item.isOpen) {
                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                } else {
                    iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                }

                //展开或者收起
                iv_task_item_down.setOnClickListener((it) -> {
                    // The throttle is keyed by view id. The icon and the text both flip the same
                    // item.isOpen flag, so either one toggles the shared state.
                    if (ClickThrottle.isRepeatedAction(it.getId())) {
                        return;
                    }
                    if (item.isOpen) {
                        item.isOpen = false;
                        textView.setMaxLines(2);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);

                    } else {
                        item.isOpen = true;
                        textView.setMaxLines(300);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                    }
                });

                //展开或者收起
                textView.setOnClickListener((it) -> {
                    if (ClickThrottle.isRepeatedAction(it.getId())) {
                        return;
                    }
                    if (item.isOpen) {
                        item.isOpen = false;
                        textView.setMaxLines(2);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_down);
                    } else {
                        item.isOpen = true;
                        textView.setMaxLines(300);
                        iv_task_item_down.setImageResource(R.drawable.icon_task_info_up);
                    }
                });

            } else {
                //隐藏展开图标
                iv_task_item_down.setVisibility(View.GONE);
            }
        });

        // Clicks are ignored while throttled or while the countdown keeps canClick false.
        tv_task_item_do.setOnClickListener(view -> {

            if (ClickThrottle.isRepeatedAction(view.getId())) {
                return;
            }

            if (!item.canClick) return;

            if (!TextUtils.isEmpty(item.type)) {

                switch (item.type) {

                    // Type "4" resolves jump target "13" with empty extra arguments.
                    case "4":

                        activity.startActivity(JumpHelper.resolveJumpIntent(activity, "13", "", ""));

                        break;

                    // Types "13", "7" and "8" append the task id straight onto the url, so the url
                    // must already end in "?" or "&". For example, "page?" with taskid 12 becomes
                    // "page?taskid=12&".
                    case "13":
                    case "7":

                    case "8":

                        if (!TextUtils.isEmpty(item.url)) {
                            //增加ID ?/&taskid=XXXX&
                            JumpHelper.jumpFromActivity(activity, "2", item.url + "taskid=" + item.taskid + "&");
                        }

                        break;

                    // Type "14" jumps to the item's own jumto target with its url, then records
                    // the jump with the task id under the label "Daily_task".
                    case "14":
                        if (!TextUtils.isEmpty(item.jumto)) {
                            activity.startActivity(JumpHelper.resolveJumpIntent(activity, item.jumto, item.url, ""));
                            renmeZa.AdTracker.track(item.jumto, item.taskid + "", "Daily_task");
                        }
                        break;

                    // Type "16" resolves jump target "7"; any type not listed here does nothing
                    // when clicked.
                    case "16":
                        activity.startActivity(JumpHelper.resolveJumpIntent(activity, "7", "", ""));
                        break;
                }
            }

        });

    }

}
