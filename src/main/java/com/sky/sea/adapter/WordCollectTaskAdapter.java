/*
 * Binds a RecyclerView of word cards, choosing among six item types and filling each view in
 * convert by the card's cardType. Type 0 cards show a face-down back that flips to the front with
 * two inflated animator sets. The flip starts from a tap, and only when the adapter's selectPos
 * matches the holder's position. That tap marks the card as shown and calls openCard, which sends
 * a CardOverTurnRequest and, on response code 1000, posts the card on the OpenOneCard LiveData
 * channel. Type 1 cards flatten their nested UserCard rows into a five-column grid. The present
 * area on types 0 and 2 opens a SendCardDialog through sendOneCard.
 */
package com.sky.sea.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.CardOverTurnRequest;
import com.sky.sea.net.response.UserCard;
import com.sky.sea.net.response.WordCard;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.dialog.SendCardDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import livedata.LiveDataHolder;

import popup.config.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the hosting Activity to show toasts and dialogs and to check it is still alive when a
 * response arrives. selectPos is set from outside and decides which type 0 card answers a tap on
 * its face.
 */
public class WordCollectTaskAdapter extends BaseMultiItemQuickAdapter<WordCard, WordCollectTaskAdapter.CardViewHolder> {
    private Activity mContext;
    private int selectPos;

    /**
     * Looks up the overlay view once at construction so setOverlayColor can tint it later; a
     * layout without R.id.overlay leaves the field null and the setter then does nothing.
     */
    public static class CardViewHolder extends BaseViewHolder {
        private View overlay;

        public CardViewHolder(View view) {
            super(view);
            overlay = view.findViewById(R.id.overlay);
        }

        /**
         * 设置覆盖层颜色
         *
         * @param color          颜色值
         */
        public void setOverlayColor(@ColorInt int color) {
            if (null == overlay) {
                return;
            }
            overlay.setBackgroundColor(color);
        }
    }


    @SuppressLint("ResourceType")
    public WordCollectTaskAdapter(Activity context, List<WordCard> data) {
        super(data);
        this.mContext = context;
        // Camera distance for the 3D flip, multiplied by screen density so the perspective keeps
        // its look across densities; for example density 2.0 gives 32000. It is assigned here
        // because the final field is declared further down the class.
        scale = context.getResources().getDisplayMetrics().density * 16000;
        // Types -1 and -3 inflate the same layout; convert tells them apart by cardType.
        addItemType(0, R.layout.item_collect_card_layout);
        addItemType(1, R.layout.item_collect_card_composed);
        addItemType(2, R.layout.item_collect_card_opne_single);
        addItemType(-1, R.layout.item_card_wait_open_empty);
        addItemType(-2, R.layout.item_card_compound_empty);
        addItemType(-3, R.layout.item_card_wait_open_empty);
    }

    /**
     * Reports a single card flip to the server with the card's task id and task card id. The
     * response message is checked for a toast first, then the code decides whether the OpenOneCard
     * channel is notified.
     */
    private void openCard(Context context, WordCard card) {
        ApiClient.sendRequest(new CardOverTurnRequest(card.taskId,CardOverTurnRequest.SINGLE,card.taskCardId), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse baseResponse = BaseResponse.parse(responseInfo.result);
                // The response can arrive after the Activity is gone, so nothing is shown or
                // posted when it is null, destroyed or finishing.
                if (mContext == null){
                    return;
                }
                if (mContext.isDestroyed() || mContext.isFinishing()){
                    return;
                }
                if(!TextUtils.isEmpty(baseResponse.getMsg()) ){
                    // The message is split on '|' and only shown when the first part is "1"; for
                    // example "1|Card opened" toasts "Card opened", while "0|x" or a message with
                    // no '|' shows nothing.
                    String[] msgs = baseResponse.getMsg().split("\\|");
                    if(msgs.length>1&&msgs[0].equals("1")){
                        ToastUtils.showLongMessage(mContext, msgs[1]+"");
                    }
                }
                if (baseResponse.getCode() == 1000) {
                    LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.OpenOneCard).postValue(card);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {

            }
        });
    }

    /**
     * Shows a SendCardDialog for the card that cannot be closed with the back button.
     */
    private void sendOneCard(WordCard card) {
        new PopupBuilder.DialogBuilder(mContext).
                setDismissOnBackPressed(false)
                .applyTo(new SendCardDialog(mContext, card)).show();
    }

    private final float scale;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only assigns the value; no row is rebound here, so the owner decides when views pick up the
     * new selection.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    /**
     * Fills one card view by cardType. The asset typeface is loaded on each bind and used for the
     * name views of types -3, -2, 0 and 2; type 1 loads a second font for its title.
     */
    @Override
    public void convert(@NotNull CardViewHolder holder, WordCard card) {
        Context morenContext = holder.itemView.getContext();
        Typeface tf = Typeface.createFromAsset(morenContext.getAssets(),"fonts/constanb.ttf");
        switch (card.cardType) {
            // Type -3 forces the name visible and sets it, type -2 sets the name without touching
            // visibility, and type -1 only hides the name.
            case -3: {
                TextView cardName = (TextView) holder.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) holder.findView(R.id.tv_lack_card);
                cardName.setTypeface(tf);
                cardName.setVisibility(View.VISIBLE);
                cardName.setText(card.cardName);
            }
            break;
            case -2: {
                TextView cardName = (TextView) holder.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) holder.findView(R.id.tv_lack_card);
                cardName.setTypeface(tf);
                cardName.setText(card.cardName);
            }
            break;
            case -1: {
                TextView cardName = (TextView) holder.findView(R.id.tv_card_name);
                TextView tvLackCard = (TextView) holder.findView(R.id.tv_lack_card);
                cardName.setVisibility(View.GONE);
            }
            break;
            // Composed card: shows the word phrase, the card code and a grid of its small
            // UserCards.
            case 1: {
                TextView tvWorkCompose = (TextView) holder.findView(R.id.tv_compose_words);
                TextView cardId = (TextView) holder.findView(R.id.tv_card_id);
                RecyclerView rvCards = (RecyclerView) holder.findView(R.id.rv_words);
                List<UserCard> smallCards = new ArrayList<>();
                tvWorkCompose.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/klavikabold.ttf"));
                if (!TextUtils.isEmpty(card.cardName)) {
                    String text;
                    try {
                        // '#' separates words in the name and each becomes a space, so "LUCKY#DAY"
                        // shows as "LUCKY DAY"; the catch falls back to the raw name.
                        text = card.cardName.replaceAll("#", " ");
                    } catch (Exception ignored) {
                        text = card.cardName;
                    }
                    tvWorkCompose.setText(text);
                } else {
                    tvWorkCompose.setText("");
                }
                cardId.setText(card.cardCode);

                //处理多余的卡片  超出一行5个 给行内补齐
                for (List<UserCard> userCardList : card.userCardList) {
                    // Pads each row to a multiple of 5 with blank UserCards so every grid row is
                    // full. For example, 7 cards get 3 blanks to make 10, and 2 cards get 3 to
                    // make 5; a size of exactly 10 gets none. Empty rows become 5 blanks.
                    if (userCardList.size() > 5) {
                        int n = userCardList.size() % 5;
                        int m = (5 - n) % 5;
                        for (int i = 0; i < m; i++) {
                            // This mutates the card's own lists; a rebind finds them already
                            // padded and adds nothing.
                            userCardList.add(new UserCard());
                        }
                    } else if (userCardList.size() < 5) {
                        int n = userCardList.size();
                        int m = 5 - n;
                        for (int i = 0; i < m; i++) {
                            userCardList.add(new UserCard());
                        }
                    }
                }

                // Flattens the padded rows, in order, into one list for the grid; the inner loop
                // stops adding from a row once the list holds 25 items.
                for (List<UserCard> userCardList : card.userCardList) {
                    for (UserCard item : userCardList) {
                        smallCards.add(item);
                        if (smallCards.size() >= 5 * 5) break;
                    }
                }

                // A new adapter is built on every bind. A cell with cardType 0 is hidden and one
                // with cardType 1 shows its word; any other value leaves the cell as the recycled
                // view had it.
                CommonAdapter adapter = new CommonAdapter<UserCard>(getContext(), R.layout.item_collect_card_small_word_compound, smallCards) {
                    @Override
                    public void convert(ViewHolder holder, UserCard item, int position) {
                        switch (item.cardType) {
                            case 0:
                                holder.setVisible(R.id.rl_collect_card_small_layout, false);
                                break;
                            case 1:
                                holder.setVisible(R.id.rl_collect_card_small_layout, true);
                                holder.setText(R.id.tv_word, item.cardName);
                                break;
                        }
                    }
                };
                // Five columns match the padding above, so each padded row fills whole grid rows.
                rvCards.setLayoutManager(new GridLayoutManager(morenContext, 5));
                rvCards.setAdapter(adapter);
            }
            break;
            // Single opened card: name, gift line, card code and a present button that always
            // opens the send dialog.
            case 2: {
                TextView tvOpenCardName = (TextView) holder.findView(R.id.tv_open_card_name);
                tvOpenCardName.setTypeface(tf);
                tvOpenCardName.setText(TextUtils.isEmpty(card.cardName) ? "" : card.cardName);
                TextView tvGiftName = (TextView) holder.findView(R.id.tv_gift_name);
                // For cardMode "gift", the sender's name is formatted into someone_present and
                // giftTime is appended. A name longer than 10 characters is cut to its first 10
                // plus "...", so an 11-character name shows 10 characters then "...". Any other
                // non-empty mode uses the app name as the sender, and an empty mode clears the
                // line.
                if (!TextUtils.isEmpty(card.cardMode)){
                    if (card.cardMode.equals("gift")){
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            if (card.giftUserName.length()>10){
                                tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName.substring(0,10)+"...")+ card.giftTime);
                            }else {
                                tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                            }
                        } else {
                            tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                        }
                    }else {
                        tvGiftName.setText(morenContext.getString(R.string.someone_present,morenContext.getString(com.sky.sea.cashzine.R.string.app_name))+card.giftTime);
                    }

                }else {
                    tvGiftName.setText("");
                }
                TextView cardNum = (TextView) holder.findView(R.id.tv_card_num);
                cardNum.setText(!TextUtils.isEmpty(card.cardCode)? card.cardCode : "");
                RelativeLayout rlPresent = (RelativeLayout) holder.findView(R.id.rl_present);
                rlPresent.setOnClickListener(view -> {
                    sendOneCard(card);
                });
            }
            break;
            // Unopened card with a back and a front; views are reset on each bind because holders
            // are recycled, then the visible side follows mIsShowBack.
            case 0: {
                FrameLayout card_front = holder.getView(R.id.fl_card);
                RelativeLayout fl_card_back_show = holder.getView(R.id.rl_collect_card_no_open);
                RelativeLayout fl_card_opened_show = holder.getView(R.id.rl_collect_card_open);
                TextView tvOriginalInfo = holder.findView(R.id.tv_original_info);
                // The same gift text rule as type 2 fills the back's original info here and the
                // front's gift name below.
                if (!TextUtils.isEmpty(card.cardMode)){
                    if (card.cardMode.equals("gift")){
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            if (card.giftUserName.length()>10){
                                tvOriginalInfo.setText(morenContext.getString(R.string.someone_present,card.giftUserName.substring(0,10)+"...")+ card.giftTime);
                            }else {
                                tvOriginalInfo.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                            }
                        } else {
                            tvOriginalInfo.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                        }
                    }else {
                        tvOriginalInfo.setText(morenContext.getString(R.string.someone_present,morenContext.getString(com.sky.sea.cashzine.R.string.app_name))+card.giftTime);
                    }

                }else {
                    tvOriginalInfo.setText("");
                }
                TextView tvOpenCardName = (TextView) holder.findView(R.id.tv_open_card_name);
                tvOpenCardName.setTypeface(tf);
                tvOpenCardName.setText(TextUtils.isEmpty(card.cardName) ? "" : card.cardName);
                TextView tvGiftName = (TextView) holder.findView(R.id.tv_gift_name);
                if (!TextUtils.isEmpty(card.cardMode)){
                    if (card.cardMode.equals("gift")){
                        if (!TextUtils.isEmpty(card.giftUserName)) {
                            if (card.giftUserName.length()>10){
                                tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName.substring(0,10)+"...")+ card.giftTime);
                            }else {
                                tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                            }
                        } else {
                            tvGiftName.setText(morenContext.getString(R.string.someone_present,card.giftUserName)+ card.giftTime);
                        }
                    }else {
                        tvGiftName.setText(morenContext.getString(R.string.someone_present,morenContext.getString(com.sky.sea.cashzine.R.string.app_name))+card.giftTime);
                    }


                }else {
                    tvGiftName.setText("");
                }

                TextView cardNum = (TextView) holder.findView(R.id.tv_card_num);
                cardNum.setText(!TextUtils.isEmpty(card.cardCode)? card.cardCode : "");
                RelativeLayout rlPresent = (RelativeLayout) holder.findView(R.id.rl_present);
                // Sending is only possible after the card has been flipped.
                rlPresent.setOnClickListener(view -> {
                    if (card.mIsShowBack) {
                        sendOneCard(card);
                    }
                });
                //初始化界面
                fl_card_back_show.setRotationY(0f);
                fl_card_back_show.setAlpha(1.0f);
                fl_card_opened_show.setAlpha(1.0f);

                //判断当前是否已经被翻转过
                if (card.mIsShowBack) {
                    fl_card_back_show.setVisibility(View.GONE);
                    fl_card_opened_show.setVisibility(View.VISIBLE);
                } else {
                    fl_card_back_show.setVisibility(View.VISIBLE);
                    fl_card_opened_show.setVisibility(View.GONE);
                }
                //设置镜头的移动距离
                fl_card_back_show.setCameraDistance(scale);
                fl_card_opened_show.setCameraDistance(scale);

                // Two animators are inflated per bind: set turns the back out and set2 brings the
                // front in, and both are started together on their own views.
                AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(morenContext, R.anim.anim_right_out);
                AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(morenContext, R.anim.anim_left_in);
                // When the out animation starts, CardAnimationRunning is posted and the front is
                // made visible so set2 has a view to show. Taps on the card are disabled until the
                // in animation ends.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.CardAnimationRunning).postValue(null);
                        fl_card_opened_show.setVisibility(View.VISIBLE);
                        super.onAnimationStart(animation);
                        card_front.setClickable(false);
                    }
                });
                // When the in animation ends, the back is hidden, CardAnimationFinish is posted
                // and taps are enabled again.
                set2.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fl_card_back_show.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                        LiveDataHolder.LiveDataBus.getInstance().getChannel(LiveDataConst.CardAnimationFinish).postValue(null);
                        card_front.setClickable(true);
                    }
                });
                //设置点击后事件，点击后翻转图片
                card_front.setOnClickListener(v -> {
                    // Flips only a card not yet shown whose holder is at selectPos. mIsShowBack is
                    // set before the request, so a later tap neither flips nor reports the card
                    // again.
                    if (!card.mIsShowBack) {
                        if (selectPos == holder.getAdapterPosition()) {
                            set.setTarget(fl_card_back_show);

                            set2.setTarget(fl_card_opened_show);

                            set.start();

                            set2.start();

                            card.mIsShowBack = true;

                            openCard(morenContext, card);
                        }
                    }
                });
                Button btOpenAll = (Button) holder.findView(R.id.bt_open_all);
                // Flips this card without the selectPos check and without calling openCard, so no
                // request is sent from this button.
                btOpenAll.setOnClickListener(view -> {

                    if (!card.mIsShowBack) {

                            set.setTarget(fl_card_back_show);

                            set2.setTarget(fl_card_opened_show);

                            set.start();

                            set2.start();

                            card.mIsShowBack = true;

                    }
                });
            }
            break;
            default:
        }
    }

}
