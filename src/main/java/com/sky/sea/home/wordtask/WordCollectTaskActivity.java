/*
 * Runs the screen for a card-collecting task. It loads the task details (title, time range,
 * reward, total count and countdown) and the per-package card counts, which fill the horizontal
 * package strip. It loads the cards of the selected package into a swipeable carousel. packList,
 * cardList, the package adapter's selected position, mTaskId and btType are shared by the
 * presenter callbacks, the click handler and several LiveDataBus observers. Flip, gift,
 * dialog-dismiss and animation events arrive on the bus and keep counts, cards and the bottom
 * button in step. The package counts are first requested from onResume, and mTaskId is only set
 * once the detail response arrives.
 */
package com.sky.sea.home.wordtask;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.WordCollectTaskAdapter;
import com.sky.sea.adapter.WordPackageTaskAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.request.CardOverTurnRequest;
import com.sky.sea.net.request.DescriptionEventReq;
import com.sky.sea.net.request.GetLackCardNameListReq;
import com.sky.sea.net.request.SynthesisCardRequest;
import com.sky.sea.net.response.CountAllTaskCardResp;
import com.sky.sea.net.response.DescriptionEventResp;
import com.sky.sea.net.response.GetLackCardNameListResp;
import com.sky.sea.net.response.QueryHeChengTaskDetailResp;
import com.sky.sea.net.response.QueryTaskCardListResp;
import com.sky.sea.net.response.SynthesisCardResp;
import com.sky.sea.net.response.WordCard;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.CountDownTimerHelper;
import com.sky.sea.util.dialog.CollectCardExplainDialog;
import com.sky.sea.util.dialog.ComposedCardDialog;
import com.sky.sea.util.dialog.InviteAndAskCardDialog;
import com.sky.sea.util.StringUtils;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.weight.discretescrollview.DSVOrientation;
import com.sky.sea.weight.discretescrollview.DiscreteScrollView;
import com.sky.sea.weight.discretescrollview.transform.ScrollTransformBuilder;

import app.presenter.TaskCardPresenter;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import livedata.LiveDataBus;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import popup.config.PopupBuilder;

import progress.ProgressDialogHelper;

import novel.widget.GradientTextSpan;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import callback.BaseLoadingView;

public class WordCollectTaskActivity extends BaseActivity implements OnRefreshListener,View.OnClickListener,BaseLoadingView{
    private TaskCardPresenter presenter;
    private SmartRefreshLayout refreshLayout;
    private ImageView iv_back,iv_card_record;
    private RelativeLayout rl_task_explain;
    private TextView tv_task_time,tv_task_time_show;
    private TextView tv_task_name;
    private TextView tv_task_reward,tv_task_count,tv_task_update;
    private ImageView iv_help,iv_more;
    private TextView tv_open_all_card;
    private TextView my_card;
    private TextView tv_get_now;
    private TextView tv_countdown_time;
    private DiscreteScrollView ds_recyclerview;
    private RecyclerView rcv_card_package;
    private WordCollectTaskAdapter cardAdapter;
    private WordPackageTaskAdapter packageTaskAdapter;
    private RelativeLayout rl_cover;
    /**
     * Holds the count of the cardType 1 package from the last count response; clickPackListItem
     * reads it to decide whether the count label appears.
     */
    private TextView tv_compound_count;//待合成卡片数量

    /**
     * The evaluator and the two overlay colours feed interpolate, which blends the carousel's
     * per-card overlay while it scrolls.
     */
    private ArgbEvaluator evaluator;
    private int currentOverlayColor;
    private int overlayColor;

    private String mTaskId,mCardName;
    /**
     * Starts at 0 and is only read by the first card query in initdate; later queries pass the
     * type of the chosen package instead.
     */
    private int mCardType;//卡片包类型
    private int mCompoundCount;

    /**
     * Drives the draw countdown text; it is replaced on every detail response and ended in
     * onDestroy.
     */
    private CountDownTimerHelper mTimeCount;

    /**
     * Builds an explicit intent for this screen without starting it; open below builds the same
     * intent and starts it at once.
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, WordCollectTaskActivity.class);
        return intent;
    }

    /**
     * Last task detail response; it stays null until the first successful detail load, so the
     * explain-area click does nothing before then.
     */
    private QueryHeChengTaskDetailResp resp;

    public final int BT_OPEN_ALL=1;
    public final int BT_COMPOUND_CARD=2;
    public final int BT_GET_CARD=3;
    public final int BT_OK = 4;
    /**
     * Decides what the bottom tv_open_all_card button does in onClick. The card-list response,
     * gift events and the open-all result set it, together with the matching button text.
     */
    private int btType = BT_COMPOUND_CARD;//底部按钮状态

    public String taskName = "";
    /**
     * Always reflects the selected package. It is cleared on page 1 and refilled by the card
     * query, and a negative-id placeholder card is added when the package has no cards.
     */
    private List<WordCard> cardList = new ArrayList();//卡片列表
    /**
     * Replaced wholesale on every count response; its order gives the positions used by
     * packageTaskAdapter's selected index.
     */
    private List<CountAllTaskCardResp.CardPackage> packList = new ArrayList();//卡片包

    /**
     * Every query in this class resets pageIndex to 1 and passes queryTime 0, and with pageSize
     * 100 the card list is loaded as a single page.
     */
    private int pageIndex =1;
    private int pageSize = 100;
    private long queryTime;

    /**
     * Views must exist before the listeners and observers that reference them, so the order of the
     * four init calls matters. initdate runs before any count response, so packList is still empty
     * at that point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_collect_task_layout);
        presenter = new TaskCardPresenter(this);
        initAllView();
        initListener();
        initdate();
        initObserver();
    }

    private void initAllView() {
        // The two colours are read once here, and the scroll listener blends between them.
        evaluator = new ArgbEvaluator();
        currentOverlayColor = ContextCompat.getColor(this, R.color.galleryCurrentItemOverlay);
        overlayColor = ContextCompat.getColor(this, R.color.galleryItemOverlay);

        refreshLayout= (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // Both overscroll bounce and drag are turned off, so the refresh layout only reacts to a
        // real pull-to-refresh, which lands in onRefresh.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        iv_back = (ImageView) findViewById(R.id.iv_back);

        rl_task_explain = (RelativeLayout) findViewById(R.id.rl_task_explain);
        tv_task_time = (TextView) findViewById(R.id.tv_task_time);
        iv_card_record = (ImageView) findViewById(R.id.iv_card_record);

        tv_task_time_show = (TextView) findViewById(R.id.tv_task_time_show);
        tv_task_name = (TextView) findViewById(R.id.tv_task_name);
        tv_task_reward = (TextView) findViewById(R.id.tv_task_reward);
        tv_task_count = (TextView) findViewById(R.id.tv_task_count);
        tv_task_update = (TextView) findViewById(R.id.tv_task_update);

        iv_help = (ImageView) findViewById(R.id.iv_help);
        iv_more = (ImageView) findViewById(R.id.iv_more);

        tv_open_all_card = (TextView) findViewById(R.id.tv_open_all_card);
        my_card = (TextView) findViewById(R.id.my_card);
        tv_get_now = (TextView) findViewById(R.id.tv_get_now);
        rl_cover = (RelativeLayout) findViewById(R.id.rl_cover);

        //卡片列表初始化
        cardAdapter = new WordCollectTaskAdapter(this,cardList);
        // With a 150 ms transition and a minimum scale of 0.7, the carousel centres one card and
        // shrinks its neighbours down to 70% of full size.
        ds_recyclerview = (DiscreteScrollView) findViewById(R.id.ds_recyclerview);
        ds_recyclerview.setOrientation(DSVOrientation.HORIZONTAL);
        ds_recyclerview.setAdapter(cardAdapter);
        ds_recyclerview.setItemTransitionTimeMillis(150);
        ds_recyclerview.setItemTransformer(new ScrollTransformBuilder.Builder()
                .setMinScale(0.7f)
                .build());
        tv_compound_count = (TextView) findViewById(R.id.tv_compound_count);
        tv_countdown_time= (TextView) findViewById(R.id.tv_countdown_time);

        //分包卡
        rcv_card_package = (RecyclerView) findViewById(R.id.rcv_card);
        // The package strip shares packList with the count callback, so notifying this adapter is
        // enough after packList is replaced.
        packageTaskAdapter = new WordPackageTaskAdapter(this, packList);
        rcv_card_package.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//设置为横向排列
        rcv_card_package.setAdapter(packageTaskAdapter);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_card_record.setOnClickListener(this);
        tv_get_now.setOnClickListener(this);
        tv_open_all_card.setOnClickListener(this);
        iv_help.setOnClickListener(this);

        //滚动时切换选中项与相邻项的遮罩颜色
        ds_recyclerview.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            // The centred card becomes the adapter's selected position, which openAllCard and the
            // BT_OK branch read later. It also gets the full "current" overlay colour once the
            // scroll settles.
            if (cardAdapter != null) {
                cardAdapter.setSelectPos(adapterPosition);
            }
            if (null != viewHolder) {
                ((WordCollectTaskAdapter.CardViewHolder) viewHolder).setOverlayColor(currentOverlayColor);
            }
        });
        // scrollPosition is taken as an absolute value, so swiping either way gives a fraction
        // between 0 and 1. At 0.3 the outgoing card is 30% of the way to the side colour, and the
        // incoming card is 30% of the way to the current colour.
        ds_recyclerview.addScrollListener((scrollPosition, currentIndex, newIndex, currentHolder, newCurrent) -> {
            if (currentHolder != null && newCurrent != null) {
                final float positionOffset = Math.abs(scrollPosition);
                ((WordCollectTaskAdapter.CardViewHolder) currentHolder).setOverlayColor(interpolate(positionOffset, currentOverlayColor, overlayColor));
                ((WordCollectTaskAdapter.CardViewHolder) newCurrent).setOverlayColor(interpolate(positionOffset, overlayColor, currentOverlayColor));
            }
        });

        //顶部卡片包点击
        packageTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the package that is already selected returns early, so no duplicate card
            // reload is sent.
            int lastPosition = packageTaskAdapter.getSelectPos();
            if(lastPosition == position){//点的是当前位置不处理
                return;
            }
            clickPackListItem(position,lastPosition);
        });

        rl_task_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a detail response has been stored. Even then, only
                // tasks flagged isShowRankingList open the leaderboard page.
                if(resp == null)
                    return;
                if(resp.isShowRankingList){
                    // The leaderboard URL is the configured menu link with "taskid=<id>&"
                    // appended, using the id from the stored detail response rather than mTaskId.
                    mContext.startActivity(TaskContreActivity.getIntent(mContext,MyPageMenuUtils.getMenuItemByCode("leaderboard_page").getLinkurl()+"taskid="+resp.taskId+"&"));
                }
            }
        });
    }

    private void initdate() {
        // Both requests go out at once. The card query uses the initial field values: mTaskId and
        // mCardName are still null and mCardType is 0, because the detail response has not set
        // them yet.
        presenter.loadHeChengTaskDetail(this);
        presenter.queryTaskCardList(this,mTaskId ,mCardType,mCardName,pageIndex,pageSize,queryTime);
    }

    private void initObserver() {
        LiveDataBus.EventHolder bus = LiveDataBus.Companion;
        // Handles a single flipped card. It lowers the count of the cardType 0 package and flips
        // the matching card face-up if that package is shown, and raises the count of the package
        // whose cardName matches the card.
        bus.getInstance().getChannel(LiveDataConst.OpenOneCard).observe(this, object -> {
            //点击卡片翻转后 卡片包减一
            if(object == null || !(object instanceof WordCard)){
                return;
            }
            WordCard card = (WordCard) object;
            // A card without a name returns early, so neither the decrement nor the increment
            // happens.
            if (TextUtils.isEmpty(card.cardName)){
                return;
            }

            if(packList.size()<=0){
                return;
            }
            // The cardType 0 branch has no break, so the loop goes on and stops at the first
            // package whose cardName equals the card's. Example: packages [type 0 count 3, "A"
            // count 1] and a flipped card named "A" end as [2, 2].
            for(int i = 0;i<packList.size();i++){
                if(packList.get(i).cardType==0){
                    packList.get(i).count--;
                    // Clamped so repeated flip events can never show a negative count.
                    if(packList.get(i).count<0){
                        packList.get(i).count =0;
                    }
                    // Refreshes adapter position 0, the position this code treats as the cardType
                    // 0 package.
                    packageTaskAdapter.notifyItemChanged(0);

                    // Only looked for when the first package is selected, because only then can
                    // the flipped card be in cardList. The match is by cardCode, and mIsShowBack
                    // makes the adapter show it face-up.
                    if(!TextUtils.isEmpty(card.cardCode) && packageTaskAdapter.getSelectPos() == 0){//当前选中第一个卡片包
                        for (int j=0;j<cardList.size();j++){//点击之后选择
                            if (!TextUtils.isEmpty(cardList.get(j).cardCode) && cardList.get(j).cardCode.equals(card.cardCode)){//卡代码相同 卡片翻转显示
                                cardList.get(j).mIsShowBack = true;
                                cardAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }

                }else{//其他卡包
                    if(!TextUtils.isEmpty(packList.get(i).cardName) && packList.get(i).cardName.equals(card.cardName)){
                        packList.get(i).count++;
                        //针对翻牌服务器返回的卡图为空的情况
                        if (TextUtils.isEmpty(packList.get(i).itemImage) && !TextUtils.isEmpty(card.itemImage)){
                            packList.get(i).itemImage = card.itemImage;
                        }
                        packageTaskAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }


        });

        bus.getInstance().getChannel(LiveDataConst.ComposedCardDialogDismiss).observe(this, object -> {
            // The event carries an Integer. Type 1 jumps to the package at index 1; any other
            // value reloads the current package's cards from page 1.
            if(object == null || !(object instanceof Integer)){
                return;
            }
            int type = Integer.parseInt(object+"");
            if(type==1){
                rcv_card_package.scrollToPosition(1);
                clickPackListItem(1,packageTaskAdapter.getSelectPos());
            }else{
                //更新卡片包
                int cur = packageTaskAdapter.getSelectPos();
                // Re-applying the current selection and notifying that item redraws its count
                // without changing which package is selected.
                packageTaskAdapter.setSelectPos(cur);
                packageTaskAdapter.notifyItemChanged(cur);

                //更新卡片
                CountAllTaskCardResp.CardPackage cardPackage = packList.get(cur);
                pageIndex =1;
                queryTime =0;
                presenter.queryTaskCardList(this,mTaskId ,cardPackage.cardType,cardPackage.cardName,pageIndex,pageSize,0);
            }

        });

        //赠送卡片后 删除赠送的卡
        bus.getInstance().getChannel(LiveDataConst.PresentCard).observe(this, object -> {
            // Handles a gifted card. If the card is in cardList it is removed locally and the
            // counts are refreshed; otherwise the selected package's cards are reloaded from the
            // server.
            if(object == null || !(object instanceof WordCard)){
                return;
            }
            WordCard card = (WordCard) object;
            if (cardList.size()<=0){
                return;
            }

            if(cardList.contains(card)){

                cardList.remove(card);
                // When the last card is removed, a placeholder keeps the carousel non-empty and
                // the button is switched. Type 0 uses id -1 with "get cards", type 1 uses id -2
                // with taskName and a compound button, and type 2 uses id -3 with the card's name
                // and "get cards". These are the same placeholders onQueryTaskCardListSuccess
                // builds.
                if (cardList.size()==0){
                    if (card.cardType==0){
                        cardList.add(new WordCard(-1));
                        btType = BT_GET_CARD;
                        tv_open_all_card.setText(R.string.get_cards);
                    }else if (card.cardType==1){
                        cardList.add(new WordCard(-2,taskName));
                        btType = BT_COMPOUND_CARD;
                        tv_open_all_card.setText(getString(R.string.compound ) +taskName);
                    }else if (card.cardType==2){
                        cardList.add(new WordCard(-3,card.cardName));
                        btType = BT_GET_CARD;
                        tv_open_all_card.setText(R.string.get_cards);
                    }
                }
                cardAdapter.notifyDataSetChanged();
                // Counts are refetched rather than changed locally, so the package strip matches
                // the server after the gift.
                presenter.countAllTaskCard(this);//更新数量
            }else{//不在其中
                int lastPosition = packageTaskAdapter.getSelectPos();

                //更新卡片
                CountAllTaskCardResp.CardPackage cardPackage = packList.get(lastPosition);
                pageIndex =1;
                queryTime =0;
                presenter.queryTaskCardList(this,mTaskId ,cardPackage.cardType,cardPackage.cardName,pageIndex,pageSize,0);
            }
        });

        // The cover layout is shown while a card animation runs and hidden when it ends.
        bus.getInstance().getChannel(LiveDataConst.CardAnimationRunning).observe(this, object -> {
            if (rl_cover!=null)
                rl_cover.setVisibility(View.VISIBLE);
        });
        bus.getInstance().getChannel(LiveDataConst.CardAnimationFinish).observe(this, object -> {
            if (rl_cover!=null)
                rl_cover.setVisibility(View.GONE);
        });
    }

    /**
     * Switches the selected package and reloads its cards. Indices outside packList are ignored,
     * so a stale index from an event or click changes nothing.
     */
    private void clickPackListItem(int pos,int lastPosition){
        if(packList.size()>pos && pos>=0){
            // Only the cardType 1 package shows the draw countdown. The compound count label
            // appears with it only when mCompoundCount is above zero, and every other package
            // hides both.
            if (packList.get(pos).cardType == 1){
                tv_countdown_time.setVisibility(View.VISIBLE);
                if (mCompoundCount>0)tv_compound_count.setVisibility(View.VISIBLE);
            }else{
                tv_compound_count.setVisibility(View.GONE);
                tv_countdown_time.setVisibility(View.GONE);
            }
            packageTaskAdapter.setSelectPos(pos);
            // Both the old and new positions are notified, so the previous item loses its
            // highlight and the new one gains it without redrawing the whole strip.
            packageTaskAdapter.notifyItemChanged(lastPosition);
            packageTaskAdapter.notifyItemChanged(pos);

            //更新卡片
            CountAllTaskCardResp.CardPackage cardPackage = packList.get(pos);
            // A package switch always starts the card list over: page 1, with queryTime 0 passed
            // to the presenter.
            pageIndex =1;
            queryTime =0;
            presenter.queryTaskCardList(this,mTaskId ,cardPackage.cardType,cardPackage.cardName,pageIndex,pageSize,0);
        }
    }

    /**
     * Wraps the whole text in one gradient span running from startColor to endColor. An empty
     * string gets a span from 0 to 0.
     */
    @NonNull
    public static SpannableStringBuilder getRadiusGradientSpan(String content, int startColor, int endColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        GradientTextSpan span = new GradientTextSpan(startColor, endColor);
        builder.setSpan(span , 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Sends one request to flip every card of the task. It then starts the flip on up to three
     * nearby carousel items and marks the whole list face-up, refreshing the list a second later.
     */
    private void openAllCard(Context context) {
        showLoading();
        ApiClient.sendRequest(new CardOverTurnRequest(mTaskId,CardOverTurnRequest.MULTIPLE,null) , new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                // Both callbacks return early when the application instance is gone, before
                // touching any view.
                if(MainApplication.getInstance()==null)return ;
                hideLoading();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if(MainApplication.getInstance()==null)return ;
                hideLoading();
                if(response.getMsg()!=null){
                    // A message of the form "1|text" is split on the pipe and "text" is shown as a
                    // long toast. Any other first part, or a message with no pipe, shows nothing.
                    String[] msgs = response.getMsg().split("\\|");
                    if(msgs.length>1&&"1".equals(msgs[0])){
                        msg(""+msgs[1]);
                    }
                }
                // The flip only proceeds when the response code equals 1000.
                if(response.getCode()==1000){
                    if(isDestroyed()||isFinishing())return;
                    // Only the selected card and its two neighbours are likely to have live views.
                    // getViewByPosition is asked for each, and a null view is skipped. Example: at
                    // pos 0 only items 0 and 1 are clicked, and pos - 1 is skipped by the pos > 0
                    // check.
                    int pos = cardAdapter.getSelectPos();
                    if(pos>0){
                        Button view = (Button) cardAdapter.getViewByPosition(pos-1,R.id.bt_open_all);
                        if(view!=null){
                            view.performClick();
                        }
                    }
                    Button view = (Button) cardAdapter.getViewByPosition(pos,R.id.bt_open_all);
                    if(view!=null){
                        view.performClick();
                    }
                    if(pos<cardList.size()-1){
                        view = (Button) cardAdapter.getViewByPosition(pos+1,R.id.bt_open_all);
                        if(view!=null){
                            view.performClick();
                        }
                    }
                    // Every card model is marked face-up, so items that had no view to click also
                    // show their back once the list is redrawn.
                    for (WordCard card : cardList){
                        card.mIsShowBack = true;
                    }

                    //更新数量
                    presenter.countAllTaskCard(context);

                    // The redraw and the switch to BT_OK wait 1000 ms, which lets the
                    // button-triggered flips run before notifyDataSetChanged rebinds the views.
                    new Handler().postDelayed(() -> {
                        cardAdapter.notifyDataSetChanged();
                        btType = BT_OK;
                        tv_open_all_card.setText(R.string.confirm);
                    },1000);
                }
            }
        });
    }

    /**
     * Asks the server to combine cards for this task. A "success" type refreshes the counts and
     * shows the composed-card dialog; any other type shows the Ask variant of the invite dialog
     * for this task.
     */
    private void compoundCard() {
        // Returns before showing the loading state when no task id has arrived yet.
        if (mTaskId == null || mTaskId.isEmpty()){
            return;
        }
        showLoading();
        ApiClient.sendRequest(new SynthesisCardRequest(mTaskId), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                hideLoading();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                hideLoading();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response==null){
                    return;
                }
                if(MainApplication.getInstance()==null)return ;
                if(response.getMsg()!=null) {
                    String[] msgs = response.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        msg(""+msgs[1]);
                    }
                }

                if(response.getCode()==1000){

                    SynthesisCardResp resp = SynthesisCardResp.getclazz(response.getData());
                    // The dialogs are only shown while the activity is alive. The result is still
                    // parsed first, because resp is needed to pick the dialog.
                    if (!isDestroyed() && !isFinishing()) {
                        if ("success".equals(resp.type)){//合成成功

                            presenter.countAllTaskCard(WordCollectTaskActivity.this);//更新数量

                            PopupBuilder.DialogBuilder builder = new PopupBuilder.DialogBuilder(mContext);
                            ComposedCardDialog dialog = new ComposedCardDialog(WordCollectTaskActivity.this,resp);
                            builder.applyTo(dialog).show();
                        }else{//合成失败
                            PopupBuilder.DialogBuilder builder = new PopupBuilder.DialogBuilder(mContext);
                            builder.setDismissOnBackPressed(true).setDismissOnTouchOutside(false).setHasShadowBg(true).
                                    applyTo(new InviteAndAskCardDialog(WordCollectTaskActivity.this, InviteAndAskCardDialog.SHOW_TYPE.Ask,mTaskId)).show();
                        }
                    }
                }

            }
        });
    }

    //按滚动比例在两种遮罩颜色之间渐变
    private int interpolate(float fraction, int startValue, int endValue) {
        // A fraction of 0 returns startValue and 1 returns endValue. ArgbEvaluator blends each
        // colour channel in between, so 0.5 gives the midpoint of each channel.
        return (Integer) evaluator.evaluate(fraction, startValue, endValue);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, WordCollectTaskActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void showLoadingDia(String msg) {
        showLoading();
    }

    /**
     * Besides hiding both loading indicators, this ends the pull-to-refresh spinner. Any presenter
     * call that reports completion therefore also closes a refresh started in onRefresh.
     */
    @Override
    public void cancelLoadingDia() {
        ProgressDialogHelper.dismiss();
        hideLoading();
        if (refreshLayout!=null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void msg(String msg) {
        ToastUtils.showLongMessage(WordCollectTaskActivity.this,msg);
    }

    @Override
    public void onCountAllTaskCardSuccess(CountAllTaskCardResp resp) {
        // Replaces the package list with the server's counts and updates the compound-count label
        // from the first cardType 1 package.
        if (isDestroyed()||isFinishing())return;
        if (resp!=null && resp.list!=null && resp.list.size()>0){
            packList.clear();
            packList.addAll(resp.list);
            packageTaskAdapter.notifyDataSetChanged();

            for (CountAllTaskCardResp.CardPackage cardType:resp.list){
                if (cardType.cardType == 1){//可合成卡片
                    mCompoundCount = cardType.count;

                    // The label is made visible only when that package is also the selected one.
                    // Its position is found with indexOf on the freshly filled packList.
                    if (mCompoundCount>0 && packageTaskAdapter.getSelectPos() == packList.indexOf(cardType)){
                        tv_compound_count.setVisibility(View.VISIBLE);
                    }
                    String numStr = "";
                    try{
                        // Locale formatting groups digits, for example 12345 becomes "12,345" in
                        // an English locale. If formatting throws, the plain number is used.
                        numStr = NumberFormat.getInstance().format(cardType.count);
                    }catch(Exception e){
                        numStr = cardType.count+"";
                    }

                    tv_compound_count.setText(getString(R.string.already_have_compound_card)+numStr);
                    break;
                }
            }
        }else if (resp==null){
            if(packList.size()<=0)finish();
        }else if (resp.list==null){
            if(packList.size()<=0)finish();
        }else if (packList.size()<=0){
            finish();
        }
    }

    @Override
    public void onCountAllTaskCardError() {
        if (isDestroyed()||isFinishing())return;
        // A failed count closes the screen only when no packages were loaded.
        if(packList.size()<=0)finish();
    }

    @Override
    public void onQueryTaskCardListSuccess(QueryTaskCardListResp resp,int pageIndex, int mCardType, String mCardName) {
        if (isDestroyed()||isFinishing())return;
        if (resp==null){
            return;
        }
        // Page 1 clears the list and scrolls back to the first card, so a reload never shows stale
        // cards at an old position. Later pages append.
        if (pageIndex == 1){
            ds_recyclerview.scrollToPosition(0);
            cardList.clear();
        }

        if (resp.list!=null && resp.list.size()>0){//卡片集合
            cardList.addAll(resp.list);
        }

        //更新按钮状态
        if (cardList.size() == 0){
            if (mCardType == 0){
                cardList.add(new WordCard(-1));
                btType = BT_GET_CARD;
                tv_open_all_card.setText(R.string.get_cards);
            }else if (mCardType == 1){
                cardList.add(new WordCard(-2,taskName));
                btType = BT_COMPOUND_CARD;
                tv_open_all_card.setText(getString(R.string.compound ) +taskName);
            }else if (mCardType == 2){
                cardList.add(new WordCard(-3,mCardName));
                btType = BT_GET_CARD;
                tv_open_all_card.setText(R.string.get_cards);
            }
        }else{
            // With cards present, only type 0 offers open-all. Types 1 and 2 both offer compound
            // with taskName appended.
            if (mCardType == 0){
                btType = BT_OPEN_ALL;
                tv_open_all_card.setText(R.string.open_all_cards);
            }else if (mCardType == 1){
                btType = BT_COMPOUND_CARD;
                tv_open_all_card.setText(getString(R.string.compound ) +taskName);
            }else if (mCardType == 2){
                btType = BT_COMPOUND_CARD;
                tv_open_all_card.setText(getString(R.string.compound ) +taskName);
            }
        }
        cardAdapter.notifyDataSetChanged();

    }

    @Override
    public void onQueryTaskCardListError() {
        if (isDestroyed()||isFinishing())return;
    }

    @Override
    public void onQueryHeChengTaskDetailSuccess(QueryHeChengTaskDetailResp resp) {
        if (isDestroyed()||isFinishing())return;
        // A null detail response closes the screen; otherwise the task id, title, time, reward,
        // total count and countdown are refreshed from it.
        if (resp==null){
            finish();
        }else{
            this.resp = resp;//更新赛况按钮状态
            if(resp.isShowRankingList){//赛况排行榜
                iv_more.setVisibility(View.VISIBLE);
            }else{
                iv_more.setVisibility(View.GONE);
            }
            // mTaskId only changes when the response carries a non-empty id, so a later response
            // without one keeps the earlier id.
            if(!TextUtils.isEmpty(resp.taskId)){
                mTaskId = resp.taskId;
            }

            if (!TextUtils.isEmpty(resp.beginTimeLocal) && !TextUtils.isEmpty(resp.endTimeLocal)){
                tv_task_time.setText("");
                tv_task_time_show.setText(getString(R.string.event_time)+resp.beginTimeLocal+" - "+resp.endTimeLocal);
            }
            if (!TextUtils.isEmpty(resp.concatCardName)){
                try{
                    // Every "#" in the joined card names becomes a space, for example "A#B#C"
                    // becomes "A B C". The original string is kept if replaceAll throws.
                    taskName = resp.concatCardName.replaceAll("#"," ");
                }catch (Exception e){
                    taskName = resp.concatCardName;
                }

                tv_task_name.setText(getString(R.string.compound_share_rewards,taskName));
            }
            // When a task title is present it replaces the compound-rewards text set just above.
            if (!TextUtils.isEmpty(resp.taskTitle)){
                tv_task_name.setText(resp.taskTitle);
            }

            String reward = "";
            if (!TextUtils.isEmpty(resp.rewardType)){
                // The reward text depends on rewardType. rewardOther shows the other reward plus
                // an approximate cash value, rewardDollar shows unit plus cash, and rewardPoints
                // shows points plus the coins label. Any other type leaves an empty string under
                // the gradient span.
                switch (resp.rewardType){
                    case "rewardOther":
                        reward = resp.rewardOther+" ≈ "+ resp.monetaryUnit+resp.rewardCashStr;
                        break;
                    case "rewardDollar":
                        reward = resp.monetaryUnit+resp.rewardCashStr;
                        break;
                    case "rewardPoints":
                        reward = resp.rewardPointsStr +getString(R.string.coins);
                        break;
                }

                // The font is loaded from assets on each detail response, and only when a reward
                // type is present.
                Typeface fontBlack = Typeface.createFromAsset(getAssets(), "fonts/klavikabold_italic.otf");
                tv_task_reward.setTypeface(fontBlack);

                tv_task_reward.setText(getRadiusGradientSpan(reward,0xffffe6a9,0xfff6d3ab));
            }
            // The total count is wrapped in a coloured font tag and parsed as HTML, so only the
            // number gets the gold colour.
            tv_task_count.setText(Html.fromHtml(getString(R.string.platform_cumulative_compound) + "<font color='#DCCDA0'>" +resp.totalHeChengCount + "</font>"));

            //倒计时刷新
            if (mTimeCount != null){
                mTimeCount.onFinish();
            }
            mTimeCount= new CountDownTimerHelper(resp.countDownTime, 1000, new CountDownTimerHelper.TickListener() {
                @Override
                public void onTick(long l) {
                    // The remaining milliseconds are split into days and zero-padded hours,
                    // minutes and seconds. Example: 90061000 ms gives 1 day, 3661000 ms left over
                    // gives hour 01, 61000 gives minute 01, and 1000 gives second 01, shown as day
                    // "1" and "01:01:01".
                    long day = l/(1000*60*60*24);
                    long hour = (l%(1000*60*60*24))/(1000*60*60);
                    String mHour = hour<10?"0"+hour+"":hour+"";
                    long min = ((l%(1000*60*60*24))%(1000*60*60))/(1000*60);
                    String mMin = min<10?"0"+min+"":min+"";
                    long sec = (((l%(1000*60*60*24))%(1000*60*60))%(1000*60))/1000;
                    String mSec = sec<10?"0"+sec+"":sec+"";
                    String time = mHour+":"+mMin+":"+mSec;
                    String countDown = getString(R.string.countdown_to_draw,day+"",time);
                    tv_countdown_time.setText(countDown);
                }

                @Override
                public void finish() {
                    // When the countdown ends the text is fixed at day 0 with all-zero time.
                    String countDown = getString(R.string.countdown_to_draw,"0","00："+"00："+"00");
                    tv_countdown_time.setText(countDown);
                }
            });
            mTimeCount.start();

        }
    }

    @Override
    public void onQueryHeChengTaskDetailError() {
        // A failed detail load always closes the screen, unlike the count error path, which keeps
        // screens that already have packages.
        if (isDestroyed()||isFinishing())return;
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads details, counts and the selected package's cards together. The
        // card reload is skipped when the selected index is outside packList, for example before
        // any counts have arrived.
        presenter.loadHeChengTaskDetail(this);
        presenter.countAllTaskCard(this);
        if(packageTaskAdapter!=null){
            int cur= packageTaskAdapter.getSelectPos();
            if(packList.size()>cur){
                CountAllTaskCardResp.CardPackage cardPackage = packList.get(cur);
                pageIndex =1;
                queryTime =0;
                if(presenter!=null)
                    presenter.queryTaskCardList(this,mTaskId ,cardPackage.cardType,cardPackage.cardName,pageIndex,pageSize,0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The package list is first filled from here, since onCreate never requests counts.
        // Returning to the screen also refreshes the counts after actions taken elsewhere.
        presenter.countAllTaskCard(this);//更新数量
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the countdown so its tick callback stops writing to a destroyed screen.
        if (mTimeCount != null){
            mTimeCount.onFinish();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within ClickThrottle's window are dropped before any
        // handling.
        if(ClickThrottle.isRepeatedAction(v.getId()))return;
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                showExplainDialog();
                break;
            case R.id.tv_get_now://立即获取
                toInviteAskDialog();
                break;
            case R.id.tv_open_all_card:
                switch (btType){
                    case BT_OPEN_ALL:
                        // Open-all is skipped when the carousel is empty.
                        if (cardList.size()>0)
                            openAllCard(this);
                        break;
                    case BT_COMPOUND_CARD:
                        compoundCard();
                        break;
                    case BT_GET_CARD:

                        // With the first package selected, get-cards opens the invite dialog.
                        // Other packages fetch the lacking card names and then open the Ask dialog
                        // for the selected package's card name.
                        if(packageTaskAdapter.getSelectPos() == 0){
                            toInviteAskDialog();
                            break;
                        }else{
                            // Returns when the selected index is past the package list, the
                            // package has no name, or there is no task id yet, so no request is
                            // sent without them.
                            if(packageTaskAdapter.getSelectPos()>=packList.size()){
                                return;
                            }
                            if(TextUtils.isEmpty(packList.get(packageTaskAdapter.getSelectPos()).cardName)){
                                return;
                            }
                            if (StringUtils.isEmptyObject(mTaskId)) {
                                return;
                            }
                            showLoading();
                            ApiClient.sendRequest(new GetLackCardNameListReq(mTaskId) , new RequestCallBack<String>() {
                                @Override
                                public void onFailure(HttpException exception, String msg) {
                                    hideLoading();
                                    cancelLoadingDia();
                                }

                                @Override
                                public void onSuccess(ResponseInfo<String> responseInfo) {
                                    hideLoading();
                                    cancelLoadingDia();
                                    BaseResponse response = BaseResponse.parse(responseInfo.result);
                                    if (response==null){
                                        return;
                                    }
                                    if (!isDestroyed()&&!isFinishing()){
                                        if(response.getMsg()!=null) {
                                            String[] msgs = response.getMsg().split("\\|");
                                            if (msgs.length > 1 && "1".equals(msgs[0])) {
                                                msg(""+msgs[1]);
                                            }
                                        }
                                        if(response.getCode()==1000){
                                            // The lacking-names result is parsed but not used. The
                                            // Ask dialog gets the selected package's name and the
                                            // task id instead.
                                            GetLackCardNameListResp.getclazz(response.getData());

                                            InviteAndAskCardDialog inviteAndAskCardDialog = new InviteAndAskCardDialog(WordCollectTaskActivity.this, InviteAndAskCardDialog.SHOW_TYPE.Ask,packList.get(packageTaskAdapter.getSelectPos()).cardName,mTaskId);
                                            PopupBuilder.DialogBuilder builder = new PopupBuilder.DialogBuilder(mContext);
                                            builder.setDismissOnBackPressed(true).setDismissOnTouchOutside(false).setHasShadowBg(true).applyTo(inviteAndAskCardDialog).show();
                                        }
                                    }
                                }
                            });
                            break;
                        }
                    case BT_OK:
                        // After open-all, confirm moves to the package that holds the centred
                        // card's name. It falls back to package 0 when no name matches, the card
                        // has no name, or the lists are too short.
                        int currentposition = 0;
                        if (cardList.size()>cardAdapter.getSelectPos() &&packList.size()>0){
                            WordCard wordCard = cardList.get(cardAdapter.getSelectPos());
                            if (!TextUtils.isEmpty(wordCard.cardName)){
                                for (int i=0;i<packList.size();i++){
                                    if (!TextUtils.isEmpty(packList.get(i).cardName)&&wordCard.cardName.equals(packList.get(i).cardName)){
                                        currentposition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        int lastposition = packageTaskAdapter.getSelectPos();
                        // The strip is scrolled before the selection changes, so the newly
                        // selected package is on screen.
                        rcv_card_package.scrollToPosition(currentposition);
                        clickPackListItem(currentposition,lastposition);
                        break;

                }
                break;
            case R.id.iv_card_record:
                // The card record screen needs a task id and is not opened before the detail
                // response sets one.
                if (mTaskId == null || mTaskId.isEmpty()){
                    return;
                }
                CardRecordActivity.open(this,mTaskId);
                break;
            default:
                break;
        }
    }

    //活动说明
    private boolean flag = true;
    /**
     * Fetches and shows the task explanation text. The flag blocks a second request while one is
     * in flight; it is reset on failure and at the end of the success path.
     */
    private void showExplainDialog(){
        if (mTaskId == null || mTaskId.isEmpty()){
            return;
        }
        if (!flag){
            return;
        }
        flag = false;
        ApiClient.sendRequest(new DescriptionEventReq(mTaskId), new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                flag = true;
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if(MainApplication.getInstance()==null)return ;
                if(response.getMsg()!=null) {
                    String[] msgs = response.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        msg(""+msgs[1]);
                    }
                }
                if(response.getCode()==1000){
                    DescriptionEventResp descriptionEventResp = DescriptionEventResp.getclazz(response.getData());
                    if (isDestroyed()||isFinishing())return;
                    // An explanation with empty text shows no dialog.
                    if (StringUtils.isEmptyObject(descriptionEventResp.textContent)){
                        return;
                    }
                    // This dialog cannot be dismissed by the back button or an outside touch,
                    // unlike the invite dialogs, which allow back.
                    new PopupBuilder.DialogBuilder(WordCollectTaskActivity.this)
                            .setDismissOnBackPressed(false)
                            .setDismissOnTouchOutside(false)
                            .setHasShadowBg(true)
                            .applyTo(new CollectCardExplainDialog(WordCollectTaskActivity.this,descriptionEventResp.textContent))
                            .show();
                }
                flag = true;
            }
        });
    }

    //邀请对话框
    private void toInviteAskDialog() {
        // Fetches the names of the cards the user still lacks and opens the Invite dialog. The
        // dialog is told whether that list is empty, and a null list shows nothing.
        if (StringUtils.isEmptyObject(mTaskId)) {
            return;
        }
        showLoading();
        ApiClient.sendRequest(new GetLackCardNameListReq(mTaskId) , new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                // Both callbacks end the loading state through cancelLoadingDia, which also stops
                // any running pull-to-refresh.
                cancelLoadingDia();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                cancelLoadingDia();
                BaseResponse response = BaseResponse.parse(responseInfo.result);
                if (response==null){
                    return;
                }
                if(MainApplication.getInstance()==null)return ;
                if(response.getMsg()!=null) {
                    String[] msgs = response.getMsg().split("\\|");
                    if (msgs.length > 1 && "1".equals(msgs[0])) {
                        msg(""+msgs[1]);
                    }
                }
                if(response.getCode()==1000){
                    GetLackCardNameListResp resp = GetLackCardNameListResp.getclazz(response.getData());
                    if (resp.lackCardNameList==null){
                        return;
                    }
                    // resp.lackCardNameList.isEmpty() is passed as a boolean, so the dialog
                    // receives only whether any names are lacking, not the names themselves.
                    InviteAndAskCardDialog inviteAndAskCardDialog = new InviteAndAskCardDialog(WordCollectTaskActivity.this, InviteAndAskCardDialog.SHOW_TYPE.Invite, resp.lackCardNameList.isEmpty(), mTaskId);
                    PopupBuilder.DialogBuilder builder = new PopupBuilder.DialogBuilder(WordCollectTaskActivity.this);
                    builder.setDismissOnBackPressed(true).setDismissOnTouchOutside(false).setHasShadowBg(true).applyTo(inviteAndAskCardDialog).show();
                }
            }
        });
    }
}
