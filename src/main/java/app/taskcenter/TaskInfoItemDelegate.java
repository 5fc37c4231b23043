/*
 * Binds each first-task row of a popup list: a title, an optional HTML intro, and a right-hand
 * button styled by the task's state string. Rows in state "4" run a per-row countdown kept in the
 * row view's tag; when it ends while the popup is showing, the row is restyled and its state is
 * set to "3". Tapping the button does something only for state "3". It then needs a login token
 * and dispatches on the jump type to open a screen, post a lucky-draw event or open an offerwall
 * link, usually dismissing the popup.
 */
package app.taskcenter;

import app.dialog.FirstOpenTracker;
import app.session.UserSession;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.user.UserInfoActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.GetUserFirstTaskInfoResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.CountDownHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import renmeZa.AdTracker;
import livedata.LiveDataHolder;

/**
 * Item delegate for the list inside the popup; `activity` and `popup` must be non-null for binding
 * and clicks to work.
 */
public class TaskInfoItemDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<GetUserFirstTaskInfoResponse.TaskInfo> {
    /**
     * Taken once at construction. Every countdown is measured from this instant, not from when a
     * row is bound, so rebinding a row does not restart its timer at the full remaining time.
     */
    public long startTimeMillis;

    /**
     * The delegate is built together with the popup it serves, so `startTimeMillis` marks roughly
     * when the server's remaining-second values were valid.
     */
    public TaskInfoItemDelegate(Activity activity, BasePopupView popup) {
        this.activity = activity;
        this.popup = popup;
        startTimeMillis = System.currentTimeMillis();
    }

    /**
     * Used to resolve drawables and colors and to start every screen this delegate opens.
     */
    public Activity activity;
    /**
     * The popup hosting the list. Countdown callbacks check its dismissed and shown state, and
     * click handlers dismiss it.
     */
    public BasePopupView popup;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_task_info_layout;
    }

    @Override
    public boolean isForViewType(GetUserFirstTaskInfoResponse.TaskInfo item, int position) {
        return true;
    }

    /**
     * Called for each bind, including when a recycled row view receives a different task. Every
     * field is therefore reset or overwritten before use.
     */
    @Override
    public void convert(ViewHolder holder, GetUserFirstTaskInfoResponse.TaskInfo taskInfo,
                        int position) {
        // A recycled view may still carry the timer of the task it showed before. It is cancelled
        // and the tag cleared so that old ticks cannot write into this row. The cast relies on
        // this class being the one that stores a CountDownHelper in the tag.
        if (holder.getConvertView().getTag()!=null){
            ((CountDownHelper)holder.getConvertView().getTag()).cancel();
            holder.getConvertView().setTag(null);
        }
        TextView tvTaskInfoTitle=holder.getView(R.id.tv_task_info_title);
        TextView tvTaskInfoIntro=holder.getView(R.id.tv_task_info_intro);
        TextView tvTaskInfoRight=holder.getView(R.id.tv_task_info_right);
        // A null or empty title still sets empty text, so a title left from a recycled row is not
        // shown.
        if (!TextUtils.isEmpty(taskInfo.getTaskTitle())){
            tvTaskInfoTitle.setText(taskInfo.getTaskTitle());
        }else{
            tvTaskInfoTitle.setText("");
        }
        // The intro is hidden by default and only made visible for state "3" below.
        tvTaskInfoIntro.setVisibility(View.GONE);
        tvTaskInfoIntro.setText("");
        // An empty or unknown state matches no case. The right button's background, color and text
        // are then left untouched.
        if (!TextUtils.isEmpty(taskInfo.getTaskState())){
            switch (taskInfo.getTaskState()){
                case "1"://过期
                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_gray));
                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
                    tvTaskInfoRight.setText(R.string.expired);
                    break;
                case "2"://完成
                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_green));
                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
                    tvTaskInfoRight.setText(R.string.done);
                    break;
                case "3"://开始
                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_red));
                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
                    tvTaskInfoRight.setText(R.string.start);
                    if (!TextUtils.isEmpty(taskInfo.getTaskIntro())){
                        tvTaskInfoIntro.setVisibility(View.VISIBLE);
                        // The intro is treated as HTML markup, so tags in the server text are
                        // rendered rather than shown literally.
                        tvTaskInfoIntro.setText(Html.fromHtml(taskInfo.getTaskIntro()));
                    }else{
                        tvTaskInfoIntro.setVisibility(View.GONE);
                        tvTaskInfoIntro.setText("");
                    }
                    break;
                case "4"://未开始
                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_orange));
                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
                    // The remaining time is shortened by the time elapsed since the delegate was
                    // created. For example, remainSecond 120 bound 30 s after construction gives
                    // 120000 − 30000 = 90000 ms.
                    long coutdown=taskInfo.getRemainSecond()*1000-(System.currentTimeMillis()-startTimeMillis);
                    // The tag was cleared at the top of convert, so every bind of a state-"4" row
                    // creates and starts a new timer.
                    if (holder.getConvertView().getTag()==null){
                        CountDownTimer countDownTimer=new CountDownHelper(coutdown, 1000, new CountDownHelper.TickListener() {
                            @Override
                            public void onTick(long millisUntilFinished, CountDownHelper mCountDownTimer) {
                                // Once the popup is dismissed, the next tick stops the timer
                                // instead of updating a view that is no longer shown.
                                if (popup.isDismiss()&&mCountDownTimer!=null){
                                    mCountDownTimer.cancel();
                                }else{
                                    // Ticks arrive about once per second, matching the 1000 ms
                                    // interval passed above.
                                    tvTaskInfoRight.setText(formatCountdown(millisUntilFinished));
                                }
                            }

                            @Override
                            public void finish() {
                                // The row changes only if the popup is still showing when time
                                // runs out. Otherwise it keeps its last countdown text.
                                if (popup.isShow()){
                                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_red));
                                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_white));
                                    tvTaskInfoRight.setText(R.string.start);
                                    // Changing the shared TaskInfo to "3" is what lets the click
                                    // handler accept this task. It also makes a later rebind
                                    // render the row as startable.
                                    taskInfo.setTaskState("3");
                                }
                            }
                        });
                        countDownTimer.start();
                        // Stored on the row view so the next bind of this view can find and cancel
                        // it.
                        holder.getConvertView().setTag(countDownTimer);
                    }
                    break;
                case "5"://金币领取
                    tvTaskInfoRight.setBackground(ContextCompat.getDrawable(activity,R.drawable.bg_task_info_gold_with_line));
                    tvTaskInfoRight.setTextColor(ContextCompat.getColor(activity,R.color.color_task_info_red));
                    // Shown as a plus sign followed by the reward value. This state has no intro
                    // and no click action.
                    tvTaskInfoRight.setText("+"+taskInfo.getRewardGold());
                    break;
            }
        }
        // A new listener is set on each bind so the click always refers to the task currently
        // shown in the row.
        tvTaskInfoRight.setOnClickListener(view -> {
            onTaskClicked(taskInfo,view);
        });
    }

    /**
     * Turns milliseconds into zero-padded hours, minutes and seconds, dropping the sub-second
     * part. For example, 3725000 ms gives temp 3725: hours 1, remainder 125, minutes 2, seconds 5,
     * so the result is "01:02:05".
     */
    public String  formatCountdown(long millisUntilFinished){
        int temp=(int)(millisUntilFinished/1000);
        int hours=0;
        int minutes=0;
        int seconds=0;
        int hint=temp%3600;
        // Hours are split off only from a full hour upward. A remainder under 60 becomes seconds
        // directly, and an exact hour count gives zero minutes and seconds.
        if (temp>=3600){//如果大于1个小时的话
            hours=(temp/3600);
            if (hint!=0){
                if (hint>=60){
                    minutes=(hint/60);
                    hint=hint%60;
                    if (hint!=0){
                        seconds=hint;
                    }else{
                        seconds=0;
                    }
                }else{
                    seconds=hint;
                }
            }else{
                seconds=0;
                minutes=0;
            }
        }else{
            // Under an hour, e.g. 59000 ms gives temp 59, so minutes 0 and seconds 59, giving
            // "00:00:59".
            minutes=temp/60;
            hint=temp%60;
            if (hint!=0){
                seconds=hint;
            }else{
                seconds=0;
            }
        }
        // Each part is padded to at least two digits. A count of 100 or more hours still prints
        // all of its digits.
        return (hours<10?("0"+hours):hours)+":"+(minutes<10?("0"+minutes):minutes)+":"+
                (seconds<10?("0"+seconds):seconds)+"";
    }

    private void onTaskClicked(GetUserFirstTaskInfoResponse.TaskInfo mTaskInfo,View view) {
        // Only startable tasks (state "3") react. Expired, done, pending and reward rows do
        // nothing when tapped.
        if (!TextUtils.isEmpty(mTaskInfo.getTaskState())&&"3".equals(mTaskInfo.getTaskState())){
            if (!TextUtils.isEmpty(mTaskInfo.getJumpType())){
                // Without a login token, the login screen opens and no jump happens. The popup
                // stays open in this case.
                if (TextUtils.isEmpty(UserSession.getToken())) {
                    new FirstOpenTracker().startLoginActivity(activity);
                    return;
                }
                // Cases not listed fall to the default and leave the popup open with no action.
                switch (mTaskInfo.getJumpType()) {
//                  1、个人信息页
//                2、Home页面
//                3、进入幸运转盘
//                4、去邀请好友的页面
//                5、去幸运转盘的活动列表页面
//                6、AD类型是offerwall
//                0-其他任务或者未知任务
                    case "1":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                        }else{
                            activity.startActivity(UserInfoActivity.getIntent(activity));
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "2":
                        // Opens the main screen on its home article tab.
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABHomeArticle));
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "3":
                    case "5":
                        // For jump types "3" and "5" the popup is closed before the event is
                        // posted. The listener receives the jump type itself, so it can tell the
                        // two apart.
                        if (popup!=null){
                            popup.dismiss();
                        }
                        LiveDataHolder.LiveDataBus.get().getLiveData(LiveDataConst.JumpToLuckyDraw).postValue(mTaskInfo.getJumpType());
                        break;
                    case "4":
                        // Opens the main screen on its invite-and-task tab, passing "0" as an
                        // extra argument.
                        activity.startActivity(MainActivity.getIntent(activity, MainActivity.TABInviteAndTask,"0"));
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "6":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            // The offerwall base link comes from the menu entry with code
                            // "offerwall_middle_page". Jump types 6 to 13 differ only in the
                            // offerWallAdType value appended and in the tracking event sent.
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                // The parameter is appended directly with no separator, so the
                                // stored link's own ending decides whether it forms a valid query
                                // string.
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=2&"));
                                // The tracking event is sent only when the offerwall screen was
                                // actually started. The popup is closed either way, even if the
                                // link was empty.
                                AdTracker.track("24", mTaskInfo.getTaskId() + "", "New_task");
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "7":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                // Same flow as jump type "6", with offerWallAdType 3 and its own
                                // tracking event.
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=3&"));
                                AdTracker.track("28", mTaskInfo.getTaskId() + "", "New_task");
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "8":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=4&"));
                                AdTracker.track("29", mTaskInfo.getTaskId() + "", "New_task");
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "9":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                // Jump types "9" to "12" open the offerwall without sending a
                                // tracking event.
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=5&"));
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "10":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=6&"));
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "11":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=7&"));
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "12":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=8&"));
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    case "13":
                        if (TextUtils.isEmpty(UserSession.getToken())) {
                            new FirstOpenTracker().startLoginActivity(activity);
                            break;
                        }
                        if (!UserSession.getToken().isEmpty()) {
                            String offerwall = MyPageMenuUtils.getMenuItemByCode("offerwall_middle_page").getLinkurl();
                            if (!TextUtils.isEmpty(offerwall)) {
                                // Jump type "13" maps to offerWallAdType 1 and sends a tracking
                                // event like types "6" to "8".
                                activity.startActivity(TaskContreActivity.getIntent(activity, offerwall + "offerWallAdType=1&"));
                                AdTracker.track("17", mTaskInfo.getTaskId() + "", "New_task");
                            }
                        }
                        if (popup!=null){
                            popup.dismiss();
                        }
                        break;
                    // Type "0" and any unrecognised value do nothing, and the popup stays open.
                    default://0-其他任务或者未知任务
                        break;

                }
            }

        }
    }

}
