/*
 * Renders a feed item that carries a topic with a vote. It is one of the delegates that a
 * multi-type RecyclerView adapter asks in turn: isForViewType claims an ArticleNewPageListResponse
 * whose item data type and show style are both "2", and convert then binds it into the topic-vote
 * layout. The constructors fix itemWidth once, and convert uses it to size the expandable content
 * text. In hot mode, convert also fills a ranking header from the adapter position, the hot value
 * and up to three friend avatars; otherwise that header is hidden. Vote options go into a nested
 * list that gets a new adapter on every bind, and the more icon opens a report popup anchored to
 * itself.
 */
package app.module.ui.home.article;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import app.image.ImageLoader;
import app.module.ui.util.ScreenUtil;
import com.app.common.util.ResUtils;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdevik.supertextview.CircleImageView;
import com.valdevik.utils.DeviceUtils;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.TopicUserReportDialog;
import com.sky.sea.util.view.ExpandableTextView;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.popup.builder.impl.PopupHelper;

/**
 * 话题代理
 */
public class ArticleTopicDelegate<T> implements ItemViewDelegate<T> {
    /**
     * Used as the context for intents, resources, colors, image loading and the report popup.
     */
    public Activity activity;
    //动态宽度
    public int itemWidth = 0;
    //是否是热门回复
    public boolean hotMode = false;

    /**
     * itemWidth is the screen width minus 15 dp on each side. For example, on a 1080 px wide
     * screen where 15 dp is 45 px, it is 1080 - 90 = 990. hotMode stays false.
     */
    public ArticleTopicDelegate(Activity activity) {
        this.activity = activity;
        itemWidth = ScreenUtil.getScreenWidth(activity);
        final int padding = DeviceUtils.dip2px(activity, 15.0F);
        itemWidth -= padding*2;
    }
    /**
     * Computes the same width as the other constructor and also sets hotMode. Passing false gives
     * the same state as the one-argument constructor.
     */
    public ArticleTopicDelegate(Activity activity,boolean  hotMode) {
        this.activity = activity;
        itemWidth = ScreenUtil.getScreenWidth(activity);
        final int padding = DeviceUtils.dip2px(activity, 15.0F);
        itemWidth -= padding*2;
        this.hotMode = hotMode;
    }
    /**
     * 打开话题详情
     * @param response
     */
    private void openTopic(ArticleNewPageListResponse response,View view) {
        // Opens the topic detail screen using both the topic id and the article id of the bound
        // item.
        activity.startActivity(TopicInfoActivity.getIntent(activity,response.getTopicId(),response.getArticleid()));
    }

    /**
     * Called from the more icon's click listener, with that icon as the popup anchor.
     */
    private void onMoreClick(ImageView ivShareMore, ArticleNewPageListResponse response, View view) {
        //显示举报弹窗
        showReportDialog(ivShareMore,response);
    }

    /**
     * 在指定控件处显示举报弹窗
     */
    public final void showReportDialog(View ivShareMore, ArticleNewPageListResponse response) {
        // The helper is attached to the anchor and given the report dialog before show() is
        // called. The dialog reports the bound topic id under the type "topic".
        PopupHelper popupHelper = new PopupHelper(activity);
        popupHelper.attachTo(ivShareMore);
        popupHelper.setFlag(true);
        TopicUserReportDialog reportDialog = new TopicUserReportDialog(activity,response.getTopicId(),"topic",null);
        popupHelper.setPopup(reportDialog);
        reportDialog.show();

    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_article_topic_vote_layout;
    }

    /**
     * Both fields must equal "2" exactly; a null, empty or other value makes this delegate decline
     * the item.
     */
    @Override
    public boolean isForViewType(T item, int position) {
        if(item instanceof  ArticleNewPageListResponse){
            ArticleNewPageListResponse response = (ArticleNewPageListResponse) item;
            if(!TextUtils.isEmpty(response.getItemDateType()) && "2".equals(response.getItemDateType())
                    && !TextUtils.isEmpty(response.getShowStyle()) && "2".equals(response.getShowStyle())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, T o, int position) {
        // This unchecked cast relies on isForViewType having accepted the item, so o is always an
        // ArticleNewPageListResponse here.
        final ArticleNewPageListResponse response = (ArticleNewPageListResponse) o;
        final RelativeLayout rlTop = holder.getView(R.id.rl_top);
        View v_comment_bottom_line_hot = holder.getView(R.id.v_comment_bottom_line_hot);
        // Only hot mode touches the rank, hot value and avatar views. The else branch below hides
        // just the header and the hot bottom line.
        if(hotMode){
            v_comment_bottom_line_hot.setVisibility(View.VISIBLE);
            LinearLayout llArticleTime = holder.getView(R.id.ll_article_time);
            ImageView ivHotChat = holder.getView(R.id.iv_hot_chat);
            CircleImageView ivFriendThree = holder.getView(R.id.iv_friend_photo_three);
            CircleImageView ivFriendTwo = holder.getView(R.id.iv_friend_photo_two);
            CircleImageView ivFriendOne = holder.getView(R.id.iv_friend_photo_one);
            TextView tvHotPosition = holder.getView(R.id.tv_hot_position);
            TextView tvHotValue = holder.getView(R.id.tv_hot_value);
            View vPlaceHolder = holder.getView(R.id.v_placeholder);
            View vPlace = holder.getView(R.id.v_place);
            // Positions 0, 1 and 2 get a medal icon and their own hot-value color, with no rank
            // number. From position 3 on, the icon is hidden and the number shown is position + 1,
            // so position 3 shows "4". Each branch sets every view it uses, so a recycled row
            // never keeps another rank's styling.
            if(position == 0){
                vPlaceHolder.setVisibility(View.VISIBLE);
                vPlace.setVisibility(View.GONE);
                ivHotChat.setVisibility(View.VISIBLE);
                ivHotChat.setImageResource(R.drawable.icon_hot_one);
                tvHotValue.setTextColor(ContextCompat.getColor(activity,R.color.color_red_ec3e37));
                tvHotPosition.setVisibility(View.GONE);
            }else if(position == 1){
                vPlaceHolder.setVisibility(View.VISIBLE);
                vPlace.setVisibility(View.GONE);
                ivHotChat.setVisibility(View.VISIBLE);
                ivHotChat.setImageResource(R.drawable.icon_hot_two);
                tvHotValue.setTextColor(ContextCompat.getColor(activity,R.color.color_yellow_fe8721));
                tvHotPosition.setVisibility(View.GONE);
            }else if(position == 2){
                vPlaceHolder.setVisibility(View.VISIBLE);
                vPlace.setVisibility(View.GONE);
                ivHotChat.setVisibility(View.VISIBLE);
                ivHotChat.setImageResource(R.drawable.icon_hot_three);
                tvHotValue.setTextColor(ContextCompat.getColor(activity,R.color.color_yellow_ffc511));
                tvHotPosition.setVisibility(View.GONE);
            }else {
                vPlaceHolder.setVisibility(View.GONE);
                vPlace.setVisibility(View.VISIBLE);
                ivHotChat.setVisibility(View.GONE);
                tvHotValue.setTextColor(ContextCompat.getColor(activity,R.color.color_blue_3b89f0));
                tvHotPosition.setVisibility(View.VISIBLE);
                tvHotPosition.setText((position+1)+"");
            }

            // The header shows only for a non-null hot value other than "0". For example, "120"
            // becomes the hot_value string, then " 120 ".
            if(response.getHotValue() != null && !response.getHotValue().equals("0")){
                tvHotValue.setText(ResUtils.getString(activity, R.string.hot_value)+" "+response.getHotValue()+" ");
                rlTop.setVisibility(View.VISIBLE);
            }else{
                rlTop.setVisibility(View.GONE);
            }
            if(response.getWebFriendPhoto() != null && response.getWebFriendPhoto().size() >0){
                // Placeholders are set to the menu icon just before these avatar loads.
                ImageLoader.setPlaceholders(R.drawable.icon_default_menu, R.drawable.icon_default_menu,
                        R.drawable.icon_default_menu);
                // At most the first three photos are loaded. When there are fewer, the remaining
                // avatars show the default image.
                ivFriendOne.setImageResource(R.drawable.icon_default_menu);
                ivFriendTwo.setImageResource(R.drawable.icon_default_menu);
                ivFriendThree.setImageResource(R.drawable.icon_default_menu);
                // Index 0, 1 and 2 map to avatars one, two and three, and the break after index 2
                // means a list of five photos loads only its first three.
                for(int i = 0;i<response.getWebFriendPhoto().size();i++){
                    if(i == 0){
                        ImageLoader.load(activity,response.getWebFriendPhoto().get(i),ivFriendOne);
                    }else if(i==1){
                        ImageLoader.load(activity,response.getWebFriendPhoto().get(i),ivFriendTwo);
                    }else if(i==2){
                        ImageLoader.load(activity,response.getWebFriendPhoto().get(i),ivFriendThree);
                        break;
                    }
                }
            }else{
                // A null or empty photo list sets all three avatars to the default, so no image
                // from a previous item stays in a reused row.
                ivFriendOne.setImageResource(R.drawable.icon_default_menu);
                ivFriendTwo.setImageResource(R.drawable.icon_default_menu);
                ivFriendThree.setImageResource(R.drawable.icon_default_menu);
            }
        }else{
            rlTop.setVisibility(View.GONE);
            v_comment_bottom_line_hot.setVisibility(View.GONE);
        }
        final RelativeLayout rlTopicVote = holder.getView(R.id.rl_topic_vote);
        final CircleImageView civPhoto = holder.getView(R.id.civ_comment_pic);
        final TextView tvName = holder.getView(R.id.tv_user_nikename);
        final TextView tvTime = holder.getView(R.id.tv_time);
        final ExpandableTextView etvContent = holder.getView(R.id.el_topic_content);
        final RelativeLayout rlTopicPK = holder.getView(R.id.rl_topic_pk);
        final TextView tvPkTitle = holder.getView(R.id.tv_pk_title);
        // The cast requires the layout's view to be a NoScrollRecyclerView, which is then held
        // through its SwipeRecyclerView type.
        final SwipeRecyclerView rvVoteList = (NoScrollRecyclerView) holder.getView(R.id.srv_vote_list);
        final TextView tvPkNum = holder.getView(R.id.tv_pk_num);
        final TextView tvReadCount = holder.getView(R.id.tv_topic_read_count);
        final TextView tvCommentCount = holder.getView(R.id.tv_topic_comment_count);
        // Despite its name, this is the praise-count view, and it is filled with getTopicUserNum
        // below.
        final TextView tvShareMore = holder.getView(R.id.tv_topic_praise_count);
        final ImageView ivShareMore = holder.getView(R.id.iv_share_more);
        //用户头像
        if(!TextUtils.isEmpty(response.getUserPhoto())){
            // Placeholders are switched to the default photo right before loading the poster's
            // avatar.
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo,
                    R.drawable.default_photo);
            ImageLoader.load(activity,response.getUserPhoto(),civPhoto);
        }else{
            civPhoto.setImageResource(R.drawable.default_photo);
        }
        //用户名称
        tvName.setText(TextUtils.isEmpty(response.getNickName())?"":response.getNickName());
        //用户性别
        if (!TextUtils.isEmpty(response.getSex())) {
            // "1" shows the male icon and "2" the female icon. Any other value, empty or null,
            // clears the end drawable so a reused row drops the previous icon.
            if ("1".equals(response.getSex())) {//加载男的样式
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_man_small), null);
            } else if ("2".equals(response.getSex())) {
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_woman_small), null);
            } else {
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        //更新时间
        tvTime.setText(TextUtils.isEmpty(response.getTopicCreateTime())?"":response.getTopicCreateTime());
        //话题内容
        if (!TextUtils.isEmpty(response.getTopicTitle())) {
            // Math.abs keeps the width non-negative even if the 30 dp of padding exceeded the
            // screen width.
            etvContent.initWidth(Math.abs(itemWidth));
            etvContent.setOpenSuffixColor(ContextCompat.getColor(activity, R.color.color_gray_999999));
            etvContent.setOpenSuffix(activity.getString(R.string.full_story));
            // The displayed text is title + " " + intro. For title "Cats" and intro "are fun", the
            // text is "Cats are fun" and span 0..4 bolds "Cats". If the handler receives a string
            // shorter than the title, nothing is bolded, because setSpan would throw for an end
            // past the text length.
            etvContent.setCharSequenceToSpannableHandler(new ExpandableTextView.CharSequenceToSpannableHandler() {
                @NonNull
                @Override
                public SpannableStringBuilder charSequenceToSpannable(CharSequence str) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
                    //标题是否超过文字范围，如果没有则加粗
                    if (response.getTopicTitle().length() <= str.length()) {
                        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                                0,
                                response.getTopicTitle().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    }
                    return stringBuilder;
                }
            });
            //设置标题与内容（正文）
            etvContent.setOriginalText(
                    response.getTopicTitle()+" "+
                            (response.getTopicIntro() == null ? "" : response.getTopicIntro()));

        }
        //投票标题
        tvPkTitle.setText(TextUtils.isEmpty(response.getVoteTitle())?"":response.getVoteTitle());
        //投票选项
        if(response.getVoteOptionList() != null && response.getVoteOptionList().size() > 0){
            // Each bind builds a new list, layout manager and adapter, so options from a
            // previously bound item cannot leak into this row. VoteOptionDelegate receives the
            // outer row's itemView.
            rlTopicPK.setVisibility(View.VISIBLE);
            final List mDatas = new ArrayList<>();
            //设置布局manager
            rvVoteList.setLayoutManager(new LinearLayoutManager(activity));

            final BaseRecyclerAdapter mCommentItemAdapter = new BaseRecyclerAdapter(activity, mDatas);
            mCommentItemAdapter.addItemViewDelegate(new VoteOptionDelegate(activity,holder.itemView));
            rvVoteList.setAdapter(mCommentItemAdapter);

            // The options are added to the list handed to the adapter after it has been attached,
            // and notifyDataSetChanged then makes the nested list rebind.
            mDatas.addAll(response.getVoteOptionList());
            mCommentItemAdapter.notifyDataSetChanged();
        }else{
            //投票选项
            rlTopicPK.setVisibility(View.GONE);
        }
        //参加人数
        tvPkNum.setText(activity.getString(R.string.has_users_joined,response.getVotes()));
        //阅读数量
        tvReadCount.setText(TextUtils.isEmpty(response.getReadNum())?"0":response.getReadNum());
        //评论数量
        tvCommentCount.setText(response.getCommentNum()+"");
        //赞同数量
        tvShareMore.setText(TextUtils.isEmpty(response.getTopicUserNum())?"0":response.getTopicUserNum());
        //查看详情
        holder.itemView.setOnClickListener(v -> openTopic(response,v));
        //用户选票显示
        if(o instanceof ArticleNewPageListResponse){
            rlTopicVote.setVisibility(View.VISIBLE);
        }else{
            rlTopicVote.setVisibility(View.GONE);
        }
        // The icon itself is passed as the popup anchor, so the report dialog appears at the
        // tapped row.
        ivShareMore.setOnClickListener(v -> onMoreClick( ivShareMore,response,v));
    }
}
