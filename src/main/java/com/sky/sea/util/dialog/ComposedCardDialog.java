/*
 * Shows a centered popup for a composed card. It writes the combined word and the card code, pads
 * each row of the response's card lists with blank cards up to a multiple of five, and flattens
 * the rows into one list shown in a five-column grid. onCreate runs initView, then initListener,
 * then initData, because initData notifies the adapter that initListener creates. The look button
 * posts 1 on a LiveDataBus channel and flags the dismissal so onDismiss skips posting 0; any other
 * close posts 0. While open, the dialog swaps the night background color and sets a different one
 * on dismissal.
 */
package com.sky.sea.util.dialog;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import livedata.LiveDataBus;
import popup.config.PopupBuilder;
import novel.widget.GradientTextSpan;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.response.SynthesisCardResp;
import com.sky.sea.net.response.UserCard;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡牌合成成功弹框
 */
public class ComposedCardDialog extends CenterPopupView {

    /**
     * Host activity, used for assets, strings and the destroyed or finishing check in show.
     */
    private Activity mContext;
    private TextView tv_title;
    private TextView tv_compose_words;
    private RecyclerView rv_words;
    private TextView tv_card_id;
    private TextView tv_look;
    /**
     * Flat list backing the grid adapter, filled by initData from the response's nested rows.
     */
    private List<UserCard> userCardList = new ArrayList<>();
    private CommonAdapter commonAdapter;
    private SynthesisCardResp synthesisCardResp;
    private ImageView redpacket_close;

    /**
     * Set by the look button so that onDismiss does not post the 0 close event after 1 has already
     * been posted.
     */
    private boolean isCheckDismiss = false;

    public ComposedCardDialog(@NonNull Activity context, SynthesisCardResp synthesisCardResp) {
        super(context);
        this.mContext = context;
        this.synthesisCardResp = synthesisCardResp;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * Needs initView and initListener to have run first, since it writes to the found views and
     * notifies the adapter they set up. It changes the response's own row lists by appending blank
     * cards to them.
     */
    public void initData() {

        //卡牌单词
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/klavikabold.ttf");
        tv_compose_words.setTypeface(font);
        tv_compose_words.setText(synthesisCardResp.concatCardName);

        //卡牌id
        tv_card_id.setText(synthesisCardResp.cardCode);

        //处理空白卡牌(一行五个)
        for (List<UserCard> item : synthesisCardResp.userCardList) {
            // Pads a row up to the next multiple of five so every grid line is full: 7 cards give
            // il 2 and 3 blanks, ending at 10.
            if (item.size() > 5) {
                // When the size is already a multiple of five, il is 0 and no blank is added.
                int il = item.size() % 5;
                for (int i = 0; i < (5 - il) % 5; i++) {
                    item.add(new UserCard());
                }
            } else if (item.size() < 5) {
                // A short row, including an empty one, is padded to exactly five: 3 cards get 2
                // blanks and 0 cards get 5.
                int ix = item.size();
                for (int i = 0; i < 5 - ix; i++) {
                    item.add(new UserCard());
                }
            }
        }

        //将二维列表展开为一维列表
        for (List<UserCard> itemT : synthesisCardResp.userCardList) {
            // Rows are copied in order, so the padding keeps each row starting on a new grid line;
            // the 25 check stops copying the current row once the flat list holds 25 entries.
            for (UserCard itemV : itemT) {
                userCardList.add(itemV);
                if (userCardList.size() >= 25) {
                    break;
                }
            }
        }


        // Refreshes the grid now that userCardList holds the flattened cards.
        commonAdapter.notifyDataSetChanged();
    }

    public void initListener() {
        // The adapter keeps the same userCardList instance that initData fills later, so that list
        // is filled in place and never replaced.
        commonAdapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word, userCardList) {

            @Override
            public void convert(ViewHolder holder, UserCard userCard, int position) {
                // 0空白 1有数据
                if (userCard.cardType == 0) {
                    // Blank entries hide their card layout.
                    holder.setVisible(R.id.rl_collect_card_small_layout, false);
                } else if (userCard.cardType == 1) {
                    holder.setVisible(R.id.rl_collect_card_small_layout, true);
                    holder.setText(R.id.tv_word, userCard.cardName);
                }
            }
        };

        //一行5个
        rv_words.setLayoutManager(new GridLayoutManager(mContext, 5));
        rv_words.setAdapter(commonAdapter);

        //关闭
        redpacket_close.setOnClickListener(v -> dismiss());

        //查看
        tv_look.setOnClickListener(v -> {
            // Flagged before dismiss so that the onDismiss that follows skips posting 0.
            isCheckDismiss = true;
            // Posts 1 to tell observers the user chose to look at the card.
            LiveDataBus.Companion.getInstance().with(LiveDataConst.ComposedCardDialogDismiss).postValue(1);
            dismiss();
        });
    }

    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_compose_words = findViewById(R.id.tv_compose_words);
        tv_card_id = findViewById(R.id.tv_card_id);
        tv_look = findViewById(R.id.tv_look);
        rv_words = findViewById(R.id.rv_words);
        redpacket_close = findViewById(R.id.redpacket_close);

        //设置渐变字体
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mContext.getString(R.string.compound_successful));
        GradientTextSpan gradientTextSpan = new GradientTextSpan(0xFFFFC07A, 0xFFFFEBBB);
        // The span covers the whole title string, from index 0 to its length.
        spannableString.setSpan(gradientTextSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spannableString);
    }

    @Override
    public void onCreate() {
        //修改背景层的颜色
        PopupBuilder.setNightBgColor(Color.parseColor("#E6000000"));

        super.onCreate();

        initView();

        initListener();

        // Without a response there is nothing to fill, and the check below dismisses the dialog.
        if (null != synthesisCardResp) {
            initData();
        }

        // The dialog is built, and filled when a response is present, before this check. A response whose type is not "success"
        // is closed right after creation.
        if (null == synthesisCardResp || !"success".equals(synthesisCardResp.type)) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        //修改背景层的颜色
        PopupBuilder.setNightBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();

        // After the look button, 1 was already posted, so no 0 follows.
        if (isCheckDismiss) {
            return;
        }
        // Any other dismissal, such as the close button or the dismiss in onCreate, posts 0.
        LiveDataBus.Companion.getInstance().with(LiveDataConst.ComposedCardDialogDismiss).postValue(0);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is missing, destroyed or finishing, so
        // callers must accept a null popup.
        if (mContext == null) {
            return null;
        } else {
            if (mContext instanceof Activity) {
                if (mContext.isDestroyed() || mContext.isFinishing()) {
                    return null;
                }
            }
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        // Content layout for the popup; initView looks up its views by id.
        return R.layout.dialog_card_compose_success;
    }

}
