/*
 * Binds the task-center row for items whose taskItemType is 5. That row holds a horizontal list of
 * new-user tasks, a one-task layout and a vertical list of time-limited tasks. Each bind rebuilds
 * both nested adapters over shared backing lists and subscribes to two LiveDataBus channels. The
 * two observers store the latest responses and items in this delegate's fields, redraw their
 * views, and show the outer block only while either list has items. Taps on a task, the do button
 * or the info arrow pass through ClickThrottle first. jumpToTask maps a task's jumpType to a
 * screen and sends users without a user id to login first.
 */
package app.taskcenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.TaskCenterItem;
import com.sky.sea.net.response.QueryUserMyNewTaskWapResponse;
import com.sky.sea.net.response.QueryXianShiTaskWapResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.MyPageMenuUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.dialog.FirstOpenTracker;
import livedata.LiveDataBus;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import span.ActivityClickSpan;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class NewUserTaskDelegate implements ItemViewDelegate<TaskCenterItem> {
    /**
     * The activity is used for layouts, strings and all navigation, and lifecycleOwner scopes both
     * bus subscriptions made in convert.
     */
    public Activity activity;
    public LifecycleOwner lifecycleOwner;
    public BaseFragment fragment;
    /**
     * Both adapters are recreated and reassigned on every convert. The observers read these fields
     * when they run, so they always notify the adapters of the latest bind.
     */
    public BaseRecyclerAdapter newTaskAdapter, limitedTaskAdapter;
    /**
     * Latest responses taken from the bus. Each stays null until a value of its type arrives and
     * is kept across binds.
     */
    public QueryUserMyNewTaskWapResponse newTaskResponse;
    public QueryXianShiTaskWapResponse timeLimitedResponse;
    /**
     * Backing lists shared with the nested adapters and their delegates. The observers clear and
     * refill them in place, so the adapters keep pointing at the same list objects.
     */
    public List<QueryXianShiTaskWapResponse.TimeLimiterTaskItem> limitedTaskItems = new ArrayList<>();
    public List<QueryUserMyNewTaskWapResponse.NewTaskItem> newTaskItems = new ArrayList<>();
    /**
     * Set on a bind so that the next bind knows it already subscribed and first clears the
     * observers registered for lifecycleOwner.
     */
    private Observer<Object> newTaskObserver, limitedTaskObserver;

    public NewUserTaskDelegate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
    }

    /**
     * Static accessor that TipsClickSpan uses to reach the activity for its dialog.
     */
    public static Activity getActivity(NewUserTaskDelegate delegate) {
        return delegate.activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_time_limited_task_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        // This delegate claims only rows whose taskItemType is 5.
        return item.taskItemType == 5;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout timeTaskLayout = holder.getView(R.id.rl_time_task);
        // The outer block starts hidden, and the item-count checks below or an observer make it
        // visible once there is data.
        timeTaskLayout.setVisibility(View.GONE);

        RelativeLayout newTaskLayout = holder.getView(R.id.rl_new_user_task);
        RelativeLayout newTaskOneLayout = holder.getView(R.id.rl_new_user_task_one);

        TextView tv_task_time = holder.getView(R.id.tv_task_time_new_task);

        TextView tv_task_item_num = holder.getView(R.id.tv_task_item_num);

        TextView tv_task_item_do = holder.getView(R.id.tv_task_item_do_new_task);
        RecyclerView rv_new_user_task = holder.getView(R.id.rv_new_user_task);
        // This button reads newTaskResponse when it is tapped, not when the row is bound.
        tv_task_item_do.setOnClickListener(v -> onDoNewTaskClick(v));

        TextView tv_task_time_one = holder.getView(R.id.tv_task_time);
        TextView tv_task_item_name = holder.getView(R.id.tv_task_item_name);
        RelativeLayout rl_task_gold = holder.getView(R.id.rl_task_gold);
        TextView tv_task_item_gold = holder.getView(R.id.tv_task_item_gold);
        TextView tv_task_item_tag = holder.getView(R.id.tv_task_item_tag);
        TextView tv_task_item_info = holder.getView(R.id.tv_task_item_info);
        ImageView iv_task_item_down = holder.getView(R.id.iv_task_item_down);
        TextView tv_task_item_do_one = holder.getView(R.id.tv_task_item_do);
        holder.getView(R.id.v_item_bottom_line);

        // The nested adapters are rebuilt on each bind over the same shared lists, so existing
        // items show again at once after a rebind.
        rv_new_user_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        newTaskAdapter = new BaseRecyclerAdapter<>(activity, newTaskItems);
        newTaskAdapter.addItemViewDelegate(new NewTaskDelegate(activity, newTaskItems));
        rv_new_user_task.setAdapter(newTaskAdapter);

        RecyclerView rv_limited_task = holder.getView(R.id.rv_limited_task);
        rv_limited_task.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        limitedTaskAdapter = new BaseRecyclerAdapter<>(activity, limitedTaskItems);
        limitedTaskAdapter.addItemViewDelegate(new TimeLimitedTaskDelegate(activity, limitedTaskItems));
        rv_limited_task.setAdapter(limitedTaskAdapter);

        // Both checks set visibility in both branches, so the item-count check that runs second
        // decides the result. For example, a response with an empty itemList leaves both lists
        // empty, and the block stays hidden.
        if (newTaskResponse == null && timeLimitedResponse == null) {
            timeTaskLayout.setVisibility(View.GONE);
        } else {
            timeTaskLayout.setVisibility(View.VISIBLE);
        }

        if (newTaskItems.size() == 0 && limitedTaskItems.size() == 0) {
            timeTaskLayout.setVisibility(View.GONE);
        } else {
            timeTaskLayout.setVisibility(View.VISIBLE);
        }

        // New-task channel. With two or more items the horizontal list is shown. With exactly one
        // item the single-task layout is shown. With none, the list is cleared. An earlier bind's
        // observer is removed by owner: the bus registers a wrapper for each observer, which
        // removeObserver(newTaskObserver) would not find.
        if (newTaskObserver != null) {
            LiveDataBus.INSTANCE.getBus().getChannel(LiveDataConst.TaskCenterNewTaskDate).removeObservers(lifecycleOwner);
        }
        // A non-null value of another type keeps the previous newTaskResponse and redraws from it.
        // A null value hides both new-task layouts but leaves newTaskItems as they were.
        newTaskObserver = o -> {
            if (o != null) {
                if (o instanceof QueryUserMyNewTaskWapResponse) {
                    newTaskResponse = (QueryUserMyNewTaskWapResponse) o;
                }

                if (newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
                    if (newTaskResponse.itemList.size() > 1) {
                        // The begin-end range is shown only when both local times are non-empty.
                        // If either is missing, the label is hidden.
                        if (!TextUtils.isEmpty(newTaskResponse.beginTimeLocal) && !TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                            tv_task_time.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                            tv_task_time.setVisibility(View.VISIBLE);
                        } else {
                            tv_task_time.setVisibility(View.GONE);
                        }

                        if (newTaskResponse.itemList != null && newTaskResponse.itemList.size() > 0) {
                            // The item count is passed as a string twice, in the first and last
                            // format slots, with totalGold and processNum between them; 4 items
                            // put "4" in both count slots.
                            String totalItem = activity.getString(R.string.days_must_completed, newTaskResponse.itemList.size() + "", newTaskResponse.totalGold, newTaskResponse.processNum, newTaskResponse.itemList.size() + "");
                            // Two spaces are appended so that the last character, a space, can
                            // carry the clickable spans without covering any formatted text.
                            totalItem = totalItem + "  ";

                            if (!TextUtils.isEmpty(totalItem)) {
                                SpannableString spantxt = new SpannableString(totalItem);
                                // Both spans cover only that trailing space. ActivityClickSpan is
                                // given onEmptyClick, whose body is empty, and TipsClickSpan opens
                                // the tips dialog.
                                spantxt.setSpan(new ActivityClickSpan(activity, v -> onEmptyClick(v)), totalItem.length() - 1, totalItem.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                spantxt.setSpan(new TipsClickSpan(NewUserTaskDelegate.this), totalItem.length() - 1, totalItem.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_task_item_num.setText(spantxt);
                                // LinkMovementMethod is needed for the ClickableSpans in the text
                                // to receive taps.
                                tv_task_item_num.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        }
                        newTaskItems.clear();
                        newTaskItems.addAll(newTaskResponse.itemList);
                        newTaskAdapter.notifyDataSetChanged();

                        // Scrolls to the first item whose taskState is 3, the same state that
                        // onDoNewTaskClick and jumpToTask act on. If no item has that state, the
                        // list keeps its position.
                        for (int w = 0; w < newTaskResponse.itemList.size(); w++) {
                            if (newTaskResponse.itemList.get(w).taskState == 3) {
                                rv_new_user_task.scrollToPosition(w);
                                break;
                            }
                        }

                        // Multi-item layout shown and one-task layout hidden. The single-item
                        // branch below does the reverse.
                        newTaskLayout.setVisibility(View.VISIBLE);
                        newTaskOneLayout.setVisibility(View.GONE);
                    } else {
                        // Single-item branch. Its views are bound directly, and newTaskItems is
                        // refilled so the item-count check counts the task.
                        QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem = newTaskResponse.itemList.get(0);
                        if (!TextUtils.isEmpty(newTaskResponse.beginTimeLocal) && !TextUtils.isEmpty(newTaskResponse.endTimeLocal)) {
                            tv_task_time_one.setText(newTaskResponse.beginTimeLocal + "-" + newTaskResponse.endTimeLocal);
                            tv_task_time_one.setVisibility(View.VISIBLE);
                        } else {
                            tv_task_time_one.setVisibility(View.GONE);
                        }

                        if (newTaskItem != null) {
                            tv_task_item_name.setText(newTaskItem.tasktitle);

                            if (!TextUtils.isEmpty(newTaskItem.gold)) {
                                rl_task_gold.setVisibility(View.VISIBLE);
                                tv_task_item_gold.setText("+" + newTaskItem.gold);
                            } else {
                                tv_task_item_gold.setText("");
                                rl_task_gold.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(newTaskItem.tag)) {
                                tv_task_item_tag.setVisibility(View.VISIBLE);
                                tv_task_item_tag.setText(newTaskItem.tag);
                            } else {
                                tv_task_item_tag.setText("");
                                tv_task_item_tag.setVisibility(View.GONE);
                            }

                            // The line cap is lifted to 300 before the text is set, so the posted
                            // measurement sees every line.
                            tv_task_item_info.setMaxLines(300);
                            tv_task_item_info.setText(newTaskItem.taskinro);

                            // Posted so that the TextView has laid out the new text before
                            // getLineCount is read.
                            tv_task_item_info.post(() -> {
                                updateInfoToggle(tv_task_item_info, iv_task_item_down, newTaskItem);
                            });

                            // The listener captures this item, so a later single-item response
                            // rebinds the button to the new item.
                            tv_task_item_do_one.setOnClickListener(view -> onTaskClick(newTaskItem, view));
                        }

                        newTaskItems.clear();
                        newTaskItems.addAll(newTaskResponse.itemList);
                        newTaskAdapter.notifyDataSetChanged();
                        newTaskLayout.setVisibility(View.GONE);
                        newTaskOneLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A missing or empty itemList clears the list and hides both new-task layouts.
                    // The block then stays visible only if time-limited tasks exist.
                    newTaskItems.clear();
                    newTaskAdapter.notifyDataSetChanged();
                    newTaskLayout.setVisibility(View.GONE);
                    newTaskOneLayout.setVisibility(View.GONE);
                }
            } else {
                newTaskLayout.setVisibility(View.GONE);
                newTaskOneLayout.setVisibility(View.GONE);
            }

            // The same visibility pair as at bind time, run again after each update because either
            // channel can change the item counts.
            if (newTaskResponse == null && timeLimitedResponse == null) {
                timeTaskLayout.setVisibility(View.GONE);
            } else {
                timeTaskLayout.setVisibility(View.VISIBLE);
            }

            if (newTaskItems.size() == 0 && limitedTaskItems.size() == 0) {
                timeTaskLayout.setVisibility(View.GONE);
            } else {
                timeTaskLayout.setVisibility(View.VISIBLE);
            }
        };
        // Registered against lifecycleOwner, the same owner whose observers are removed on this
        // channel at the next bind.
        LiveDataBus.INSTANCE.getBus().getChannel(LiveDataConst.TaskCenterNewTaskDate).observe(lifecycleOwner, newTaskObserver);

        // Same owner-based removal as on the new-task channel, done before the fresh observer is
        // added.
        if (limitedTaskObserver != null) {
            LiveDataBus.INSTANCE.getBus().getChannel(LiveDataConst.TaskCenterTimeTaskDate).removeObservers(lifecycleOwner);
        }
        // A response with items shows the vertical list, while an empty or missing itemList, or a
        // null value, hides it. A value of another type keeps and redraws the previous response.
        limitedTaskObserver = o -> {
            if (o != null) {
                if (o instanceof QueryXianShiTaskWapResponse) {
                    timeLimitedResponse = (QueryXianShiTaskWapResponse) o;
                }

                if (timeLimitedResponse.itemList != null && timeLimitedResponse.itemList.size() > 0) {
                    rv_limited_task.setVisibility(View.VISIBLE);
                    limitedTaskItems.clear();
                    limitedTaskItems.addAll(timeLimitedResponse.itemList);
                    limitedTaskAdapter.notifyDataSetChanged();
                } else {
                    limitedTaskItems.clear();
                    limitedTaskAdapter.notifyDataSetChanged();
                    rv_limited_task.setVisibility(View.GONE);
                }
            } else {
                rv_limited_task.setVisibility(View.GONE);
            }

            if (newTaskResponse == null && timeLimitedResponse == null) {
                timeTaskLayout.setVisibility(View.GONE);
            } else {
                timeTaskLayout.setVisibility(View.VISIBLE);
            }

            if (newTaskItems.size() == 0 && limitedTaskItems.size() == 0) {
                timeTaskLayout.setVisibility(View.GONE);
            } else {
                timeTaskLayout.setVisibility(View.VISIBLE);
            }
        };
        LiveDataBus.INSTANCE.getBus().getChannel(LiveDataConst.TaskCenterTimeTaskDate).observe(lifecycleOwner, limitedTaskObserver);
    }

    /**
     * Shows the expand arrow only when the text exceeds 2 lines, collapses the text to 2 lines
     * unless the item is open,
     * and picks the arrow icon from the item's isOpen flag.
     */
    public static void updateInfoToggle(TextView tv_info, ImageView iv, QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem) {
        // The caller lifts the line cap before setting the text, so getLineCount reflects the
        // full text. The cap of 2 applies only while the item is closed.
        if (tv_info.getLineCount() > 2) {
            // 300 serves as the expanded cap, the same value that toggleTaskInfo and the bind use.
            tv_info.setMaxLines(newTaskItem.isOpen ? 300 : 2);
            iv.setVisibility(View.VISIBLE);
            if (newTaskItem.isOpen) {
                iv.setImageResource(R.drawable.icon_task_info_up);
            } else {
                iv.setImageResource(R.drawable.icon_task_info_down);
            }

            // The listener is replaced on every call, so it toggles the item passed in most
            // recently.
            iv.setOnClickListener(v -> toggleTaskInfo(newTaskItem, tv_info, iv, v));
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Handler given to ActivityClickSpan on the trailing space of the summary text; its body is
     * empty.
     */
    public static void onEmptyClick(View v) {
    }

    /**
     * Flips isOpen on the item itself, so updateInfoToggle restores the same collapsed or expanded
     * state on the next bind. Repeated taps on the same view id are dropped by ClickThrottle.
     */
    public static void toggleTaskInfo(QueryUserMyNewTaskWapResponse.NewTaskItem newTaskItem, TextView tv_info, ImageView iv, View v) {
        if (ClickThrottle.isRepeatedAction(v.getId())) return;

        if (newTaskItem.isOpen) {
            newTaskItem.isOpen = false;
            tv_info.setMaxLines(2);
            iv.setImageResource(R.drawable.icon_task_info_down);
        } else {
            newTaskItem.isOpen = true;
            tv_info.setMaxLines(300);
            iv.setImageResource(R.drawable.icon_task_info_up);
        }
    }

    /**
     * One-task button: the tap is throttled, then the bound item goes to jumpToTask.
     */
    private void onTaskClick(QueryUserMyNewTaskWapResponse.NewTaskItem task, View view) {
        if (ClickThrottle.isRepeatedAction(view.getId())) return;

        jumpToTask(task);
    }

    /**
     * Multi-task button: jumps to the first item in response order whose taskState is 3. If there
     * is no such item, or the list is missing or empty, nothing happens.
     */
    private void onDoNewTaskClick(View view) {
        if (ClickThrottle.isRepeatedAction(view.getId())) return;

        if (newTaskResponse.itemList == null || newTaskResponse.itemList.size() <= 0) return;
        for (QueryUserMyNewTaskWapResponse.NewTaskItem item : newTaskResponse.itemList) {
            if (item.taskState == 3) {
                jumpToTask(item);
                break;
            }
        }
    }

    /**
     * Acts only on tasks whose taskState is 3 and whose jumpType is non-empty. Any other state, an
     * empty type or a jumpType with no case does nothing. Without a user id it opens login and
     * returns before the switch, so the login checks inside the cases repeat that test.
     */
    public final void jumpToTask(QueryUserMyNewTaskWapResponse.NewTaskItem task) {
        if (task == null) return;

        if (3 == task.taskState) {
            if (!TextUtils.isEmpty(task.jumpType)) {
                if (TextUtils.isEmpty(UserSession.getUserId())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                    return;
                }
                switch (task.jumpType) {
                    case "1":
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        activity.startActivity(UserInfoActivity.getIntent(activity));
                        break;
                    case "2"://文章
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
                        break;
                    case "3":
                    case "5":
                        // Types 3 and 5 open the same tab as type 2, then post the jumpType string
                        // on the JumpToLuckyDraw channel so it can be told which type was chosen.
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
                        LiveDataBus.INSTANCE.getBus().getChannel(LiveDataConst.JumpToLuckyDraw).postValue(task.jumpType);
                        break;
                    case "4":
                        // Type 4 opens the TABInviteAndTask tab with the extra argument "0".
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask, "0"));
                        break;
                    case "6"://中间页 link type jump to offerwall adtype 2
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            // Types 6 to 13 share one path. They look up the menu item with code
                            // offerwall_middle_page, append offerWallAdType=N& to its link as is,
                            // and open the result in TaskContreActivity. An empty link opens
                            // nothing. N is the type minus 4 for types 6 to 12; for example, type
                            // 9 gives 5.
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=2&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "7"://中间页 link type jump to offerwall adtype 3
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=3&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "8"://中间页 link type jump to offerwall adtype 4
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=4&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "9"://中间页 link type jump to offerwall adtype 5
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=5&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "10"://中间页 link type jump to offerwall adtype 6
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=6&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "11"://中间页 link type jump to offerwall adtype 7
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=7&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "12"://中间页 link type jump to offerwall adtype 8
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                url += "offerWallAdType=8&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                    case "13"://中间页 link type jump to offerwall adtype 1
                        if (TextUtils.isEmpty(UserSession.getUserId())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getUserId().isEmpty()) {
                            String url = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(url)) {
                                // Type 13 maps to ad type 1, outside the minus-4 pattern of the
                                // other link cases.
                                url += "offerWallAdType=1&";
                                activity.startActivity(TaskContreActivity.getIntent(activity, url));
                            }
                        }
                        break;
                }
            }
        }
    }
}
