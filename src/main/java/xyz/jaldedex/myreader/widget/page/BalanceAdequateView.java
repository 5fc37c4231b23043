/*
 * Shows the panel on a locked chapter that offers to unlock it with points or through a reward
 * video. setStatus records which of three cases applies and the chapter position. setData fills
 * the balance, price and tip texts from a ChapterBean, wires the clicks and applies a day or night
 * colour scheme through setBalanceBg. The unlock click reads status and position at tap time. It
 * either posts a BuyPointChapterEvent on the event bus with the auto-pay checkbox state, or posts
 * a reward RewardEventData on the LiveData reward channel.
 */
package xyz.jaldedex.myreader.widget.page;

import app.reader.ReadSettingManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sky.novel.bean.ChapterBean;
import com.sky.novel.page.read.ReadActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;

import eventbus.EventBusHelper;

import event.BuyPointChapterEvent;
import event.RewardEventData;

import livedata.LiveDataBus;

public class BalanceAdequateView extends LinearLayout {
    private TextView tv_thank;
    private LinearLayout ll_balance_adequate;//余额充足 读
    private TextView tv_read;//读多少金币
    private TextView tvnotip;//余额不足
    private TextView tv_my_balance; //共有多少金币
    private TextView tv_required_points;
    private TextView tvacttime;//原消耗
    private TextView tv_invitation;
    private TextView tv_point_tip;
    private FrameLayout fl_bottom_bg;
    private CheckBox cb_agree;  //同意后续采用积分自动阅读
    private CheckBox cb_agree_pay;  //同意后续采用积分自动阅读
    private LinearLayout llBalanceAdequate,ll_agree_auto_pay,ll_show_task_dialog;
    private ImageView iv_right;
    private LinearLayout ll_read;
    private LinearLayout ll_balance_adequate_content;
    private int status;
    private int chapterPosition;
    /**
     * Status values stored by setStatus. HAS_GOLD leads to a points purchase; both video states
     * lead to the reward channel.
     */
    public static final int HAS_GOLD = 1;
    public static final int HAS_REWARD_VIDEO = 2;
    public static final int NOT_REWARD_VIDEO =3;  //没有广告


    public BalanceAdequateView(Context context) {
        super(context);
        // In the layout editor init is skipped, so every child view stays null; setData's catch
        // and updateUi's null check cover that case.
        if (!isInEditMode())
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_balance_adequate, this);
        ll_read= view.findViewById(R.id.ll_read);
        iv_right= view.findViewById(R.id.iv_right);
        tv_read= view.findViewById(R.id.tv_read);
        llBalanceAdequate=view.findViewById(R.id.ll_subscri);   //去充值 看视频 领金币
        ll_agree_auto_pay=view.findViewById(R.id.ll_agree_auto_pay);   //隐藏项目
        ll_show_task_dialog=view.findViewById(R.id.ll_show_task_dialog);
        cb_agree_pay= view.findViewById(R.id.cb_agree_pay);   //金币不足显示的cb
        cb_agree=view.findViewById(R.id.cb_agree);
        tv_point_tip=view.findViewById(R.id.tv_point_tip);
        tvacttime = view.findViewById(R.id.tvacttime);
        tv_my_balance=view.findViewById(R.id.tv_my_balance);
        tv_required_points=view.findViewById(R.id.tv_required_points);
        tv_thank=view.findViewById(R.id.tv_thank);
        ll_balance_adequate_content = view.findViewById(R.id.ll_balance_adequate_content);
        tvnotip=view.findViewById(R.id.tvnotip);
        fl_bottom_bg=view.findViewById(R.id.fl_bottom_bg);
        tv_invitation=view.findViewById(R.id.tv_invitation);
        ll_balance_adequate=view.findViewById(R.id.ll_balance_adequate);     //读J金币
    }


    /**
     * true selects the day scheme; false selects the night scheme and shows the bottom background
     * frame.
     */
    private void setBalanceBg(boolean mode){
        try {
            if (mode){
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_f6));
                fl_bottom_bg.setVisibility(GONE);
                tv_thank.setTextColor(getResources().getColor(R.color.black_333333));
                tv_point_tip.setTextColor(getResources().getColor(R.color.color_019118));  //本章节推荐看 绿色
                tv_read.setTextColor(getResources().getColor(R.color.color_019118));
                cb_agree_pay.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                cb_agree.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                tvnotip.setTextColor(getResources().getColor(R.color.color_gray_999999));
                tv_invitation.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                tvacttime.setTextColor(getResources().getColor(R.color.color_ea4b48));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                iv_right.setImageResource(R.drawable.random_more);
            }else {
                ll_balance_adequate.setBackgroundResource(R.drawable.bg_balance_low_h);
                ll_balance_adequate_content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_222222));
                fl_bottom_bg.setVisibility(VISIBLE);
                tv_thank.setTextColor(getResources().getColor(R.color.color999999));
                tv_point_tip.setTextColor(Color.parseColor("#03AB6D"));
                tv_read.setTextColor(Color.parseColor("#03AB6D"));
                tvnotip.setTextColor(getResources().getColor(R.color.gray_444444));
                tvacttime.setTextColor(getResources().getColor(R.color.color_b02e2f));
                Drawable drawable = getResources().getDrawable(R.drawable.icon_integral_h);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                cb_agree_pay.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                cb_agree.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                tv_invitation.setTextColor(getResources().getColor(R.color.color_CDCDCD));
                iv_right.setImageResource(R.drawable.random_more_night);
            }
        } catch (Exception e){

        }

    }

    /**
     * A null chapter leaves the panel exactly as it was, texts and listeners included.
     */
    public void setData(ChapterBean curChapter){
        if (curChapter == null){
            return;
        }
        int price = curChapter.getGold();
        // The balance is converted to text as stored, so the string resource receives the raw
        // number.
        String goldBalance = curChapter.balanceGoldCustom+"";
        try {   //balance_points
            tv_my_balance.setText(getContext().getString(R.string.balance_points,goldBalance));
            tv_required_points.setText(getContext().getString(R.string.need_points_read_chapter,curChapter.getGold()+""));
            // When the current price differs from the original, the original is prepared with a
            // strike-through flag; tvacttime is set GONE in either branch.
            if (price != curChapter.getOldGold()) {
                tvacttime.setVisibility(GONE);
                tvacttime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvacttime.setText(getContext().getString(R.string.points_originally_consumed,curChapter.getOldGold()+""));
            } else {
                tvacttime.setVisibility(GONE);
            }
            // For HAS_GOLD the auto-pay row is hidden. The invitation text set here is replaced on
            // the next line in every case.
            if (HAS_GOLD == status){
                tv_invitation.setText(R.string.subscribechapter);  //订阅的章节
                ll_agree_auto_pay.setVisibility(GONE);
            }
            tv_invitation.setText(getContext().getString(R.string.watch_ad_video_lock_chapter,curChapter.chaptersNum+""));
            tv_point_tip.setText(getContext().getString(R.string.spend_points,price+""));
            // The position is written to ReadActivity before dispatch, with clickPage reset to 0.
            // A status outside the three constants still writes these fields but posts nothing.
            llBalanceAdequate.setOnClickListener(view -> {
                ReadActivity.clickBuyPointChapter = chapterPosition;
                ReadActivity.clickPage = 0;

                if (HAS_GOLD == status){
                    // The event carries the chapter position and whether the reader ticked
                    // automatic point payment for later chapters.
                    EventBusHelper.getDefault().post(new BuyPointChapterEvent(chapterPosition,cb_agree.isChecked()));
                } else if (HAS_REWARD_VIDEO == status || NOT_REWARD_VIDEO == status){
                    // Both video states post the same reward event; which ad flow follows is
                    // decided by the observer of RewardEvent.
                    LiveDataBus.INSTANCE.getChannel().getLiveData(
                            LiveDataConst.RewardEvent).postValue(new RewardEventData(RewardEventData.TYPE_REWARD));
                }

            });
            // The points-task row gets a listener that does nothing.
            ll_show_task_dialog.setOnClickListener(view -> {//积分任务
            });
            // Tapping anywhere on the row toggles the same checkbox whose state the purchase event
            // sends.
            ll_agree_auto_pay.setOnClickListener(view -> {
                cb_agree.setChecked(!cb_agree.isChecked());
            });
            // The colour scheme is applied last, after all texts are set, and follows the reader's
            // current day mode.
            setBalanceBg(ReadSettingManager.INSTANCE.isDayMode());
        } catch (Exception e){

        }


    }

    /**
     * Only stores the values; it has no effect on texts already shown until setData runs again,
     * but the click handler sees the new values at once.
     */
    public void setStatus(int status,int position) {
        this.status = status;
        this.chapterPosition = position;
    }


    /**
     * Hides the auto-pay row whatever needAuto is; the null check guards instances where init did
     * not run.
     */
    public void updateUi(boolean needAuto){
        if (ll_agree_auto_pay != null ) {
            ll_agree_auto_pay.setVisibility(View.GONE);
        }
    }

    /**
     * Like the one-argument constructor, skips init in edit mode.
     */
    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
        init();
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
        init();
    }
}
