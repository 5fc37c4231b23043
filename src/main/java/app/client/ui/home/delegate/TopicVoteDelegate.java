/*
 * Binds topic vote content in one of two modes, chosen by whether an option click callback was
 * given. With a callback, it renders the options of a single vote, one row per option, filled from
 * the shared vote info, and reports taps to the callback. Without one, it renders a whole topic
 * card from a feed item: an optional hot-list header with rank, hot value and friend avatars, the
 * author line, an expandable title with intro, a nested list of vote options, and counters. Taps
 * on the card open the topic, and taps on the share icon open a report popup.
 */
package app.client.ui.home.delegate;

import app.module.ui.home.article.VoteOptionDelegate;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.app.common.util.ResUtils;
import app.image.ImageLoader;
import core.app.main.util.ScreenUtils;
import popup.config.PopupBuilder;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.sky.sea.callback.ITopicItemOnClick;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.GetHuatiVoteInfoResponse;
import com.sky.sea.util.TopicUserReportDialog;
import com.sky.sea.util.view.ExpandableTextView;
import com.sky.sea.util.view.NoScrollRecyclerView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题投票 ItemDelegate
 */
public class TopicVoteDelegate<T> implements ItemViewDelegate<T> {
    public Activity activity;
    /**
     * Width given to the expandable text: the screen width minus 15dp of margin on each side,
     * computed once in the constructors.
     */
    public int contentWidth;
    /**
     * When true, the card shows the hot-list header with rank, hot value and friend avatars. The
     * one- and four-argument constructors leave it false.
     */
    public boolean hotMode = false;

    public TopicVoteDelegate(Activity activity, boolean hotMode) {
        this.activity = activity;
        contentWidth = ScreenUtils.getScreenWidth(activity);
        int dp15 = DeviceUtils.dip2px(activity, 15.0F);
        // Example: a 1080px screen where 15dp converts to 45px gives 1080 - 90 = 990.
        contentWidth -= dp15 * 2;
        this.hotMode = hotMode;
    }

    public TopicVoteDelegate(Activity activity) {
        this.activity = activity;
        contentWidth = ScreenUtils.getScreenWidth(activity);
        int dp15 = DeviceUtils.dip2px(activity, 15.0F);
        contentWidth -= dp15 * 2;
    }

    /** In the topic detail: the vote's options (GetHuatiVoteInfoResponse.VoteOptionItem), one row each. */
    private ITopicItemOnClick optionClick;
    /**
     * Read on every option bind, so replacing it through setVoteInfo changes rows only as they are
     * rebound.
     */
    private GetHuatiVoteInfoResponse voteInfo;
    private String topicId;

    public TopicVoteDelegate(Activity activity, String topicId, ITopicItemOnClick optionClick, GetHuatiVoteInfoResponse voteInfo) {
        // Chains to the single-argument constructor, so hotMode stays false and contentWidth is
        // computed the same way.
        this(activity);
        this.topicId = topicId;
        this.optionClick = optionClick;
        this.voteInfo = voteInfo;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVoteInfo(GetHuatiVoteInfoResponse voteInfo) {
        this.voteInfo = voteInfo;
    }

    /** An option row: its text, its votes and share of all votes once the user has voted; a tap goes to the screen as a pro_vote click. */
    private void convertOption(ViewHolder holder, GetHuatiVoteInfoResponse.VoteOptionItem option) {
        holder.setText(R.id.tv_vote, TextUtils.isEmpty(option.getItem()) ? "" : option.getItem());
        // The user counts as having voted only when the state is exactly "Y". Until then every bar
        // stays at zero and the count text is blank.
        boolean voted = voteInfo != null && "Y".equals(voteInfo.getMyState());
        int total = voteInfo == null ? 0 : voteInfo.getVoteTotal();
        ProgressBar bar = holder.getView(R.id.pro_vote);
        bar.setMax(100);
        // The share is an integer percent, rounded down: 3 votes of 8 gives 300 / 8 = 37. With no
        // vote yet or a zero total the result is 0, and the total > 0 check keeps the division
        // from running on zero.
        bar.setProgress(voted && total > 0 ? option.getVotes() * 100 / total : 0);
        // Marks the bar of the option the user picked; a null option id never matches.
        bar.setSelected(voted && option.getOptionId() != null && option.getOptionId().equals(voteInfo.getMyOptionId()));
        holder.setText(R.id.tv_vote_count, voted ? String.valueOf(option.getVotes()) : "");
        // One listener serves both the bar and the whole row. It reads the adapter position at tap
        // time and hands the bar view to the callback.
        View.OnClickListener click = v -> {
            if (optionClick != null) {
                optionClick.onInItemViewClickListener(bar, holder.getAdapterPosition());
            }
        };
        bar.setOnClickListener(click);
        holder.getConvertView().setOnClickListener(click);
    }

    @Override
    public int getItemViewLayoutId() {
        // Whether the callback is present picks the layout here, as well as which items match and
        // how they bind.
        return optionClick != null ? R.layout.item_topic_hot_vote_layout : R.layout.item_article_topic_vote_layout;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        if (optionClick != null) {
            // In option mode, only vote option items match, whatever the position.
            return item instanceof GetHuatiVoteInfoResponse.VoteOptionItem;
        }
        if (item instanceof ArticleNewPageListResponse) {
            ArticleNewPageListResponse TopicItem = (ArticleNewPageListResponse) item;
            // A feed item matches only when both its item data type and its show style are the
            // string "2". Anything else, including null, is left to other delegates.
            return !TextUtils.isEmpty(TopicItem.getItemDateType()) && "2".equals(TopicItem.getItemDateType()) && !TextUtils.isEmpty(TopicItem.getShowStyle()) && "2".equals(TopicItem.getShowStyle());
        }

        return false;
    }

    @Override
    public void convert(ViewHolder holder, T item, int position) {
        if (optionClick != null) {
            // The cast holds because isForViewType admits only option items in this mode.
            convertOption(holder, (GetHuatiVoteInfoResponse.VoteOptionItem) item);
            return;
        }
        // In topic mode, isForViewType admitted only ArticleNewPageListResponse items, so this
        // cast holds.
        ArticleNewPageListResponse topicItem = (ArticleNewPageListResponse) item;

        //标题栏
        RelativeLayout rl_top = holder.getView(R.id.rl_top);
        View v_comment_bottom_line_hot = holder.getView(R.id.v_comment_bottom_line_hot);

        if (hotMode) {
            v_comment_bottom_line_hot.setVisibility(View.VISIBLE);
            LinearLayout ll_article_time = holder.getView(R.id.ll_article_time);
            ImageView iv_hot_chat = (ImageView) holder.getView(R.id.iv_hot_chat);
            CircleImageView iv_friend_photo_three = (CircleImageView) holder.getView(R.id.iv_friend_photo_three);
            CircleImageView iv_friend_photo_two = (CircleImageView) holder.getView(R.id.iv_friend_photo_two);
            CircleImageView iv_friend_photo_one = (CircleImageView) holder.getView(R.id.iv_friend_photo_one);
            TextView tv_hot_position = holder.getView(R.id.tv_hot_position);
            TextView tv_hot_value = holder.getView(R.id.tv_hot_value);
            View v_placeholder = holder.getView(R.id.v_placeholder);
            View v_place = holder.getView(R.id.v_place);

            // The first three positions get an icon badge and their own hot-value color instead of
            // a numeric rank. Each branch sets every view it touches, so a recycled row keeps no
            // earlier state.
            if (position == 0) {
                v_placeholder.setVisibility(View.VISIBLE);
                v_place.setVisibility(View.GONE);
                iv_hot_chat.setVisibility(View.VISIBLE);
                iv_hot_chat.setImageResource(R.drawable.icon_hot_one);
                tv_hot_value.setTextColor(ContextCompat.getColor(activity, R.color.color_red_ec3e37));
                tv_hot_position.setVisibility(View.GONE);
            } else if (position == 1) {
                v_placeholder.setVisibility(View.VISIBLE);
                v_place.setVisibility(View.GONE);
                iv_hot_chat.setVisibility(View.VISIBLE);
                iv_hot_chat.setImageResource(R.drawable.icon_hot_two);
                tv_hot_value.setTextColor(ContextCompat.getColor(activity, R.color.color_yellow_fe8721));
                tv_hot_position.setVisibility(View.GONE);
            } else if (position == 2) {
                v_placeholder.setVisibility(View.VISIBLE);
                v_place.setVisibility(View.GONE);
                iv_hot_chat.setVisibility(View.VISIBLE);
                iv_hot_chat.setImageResource(R.drawable.icon_hot_three);
                tv_hot_value.setTextColor(ContextCompat.getColor(activity, R.color.color_yellow_ffc511));
                tv_hot_position.setVisibility(View.GONE);
            } else {
                v_placeholder.setVisibility(View.GONE);
                v_place.setVisibility(View.VISIBLE);
                iv_hot_chat.setVisibility(View.GONE);
                tv_hot_value.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_3b89f0));
                tv_hot_position.setVisibility(View.VISIBLE);
                // Ranks are shown one-based: position 3 shows "4".
                tv_hot_position.setText((position + 1) + "");
            }

            // The header row appears only when a hot value exists and is not the string "0".
            if (topicItem.getHotValue() != null && !topicItem.getHotValue().equals("0")) {
                tv_hot_value.setText(ResUtils.getString(activity, R.string.hot_value) + " " + topicItem.getHotValue() + " ");
                rl_top.setVisibility(View.VISIBLE);
            } else {
                rl_top.setVisibility(View.GONE);
            }
            //最多显示三个好友头像
            if (topicItem.getWebFriendPhoto() != null && topicItem.getWebFriendPhoto().size() > 0) {
                // All three avatars are reset to the default first, so with fewer than three
                // photos the unused slots show the default rather than an earlier row's image.
                ImageLoader.setPlaceholders(R.drawable.icon_default_menu, R.drawable.icon_default_menu, R.drawable.icon_default_menu);
                iv_friend_photo_one.setImageResource(R.drawable.icon_default_menu);
                iv_friend_photo_two.setImageResource(R.drawable.icon_default_menu);
                iv_friend_photo_three.setImageResource(R.drawable.icon_default_menu);
                // Photo i goes to slot i, and the loop stops after the third, so longer lists are
                // cut at three. Example: two photos fill slots one and two, and slot three keeps
                // the default.
                for (int i = 0; i < topicItem.getWebFriendPhoto().size(); i++) {
                    if (i == 0) {
                        ImageLoader.load(activity, (String) topicItem.getWebFriendPhoto().get(i), iv_friend_photo_one);
                    } else if (i == 1) {
                        ImageLoader.load(activity, (String) topicItem.getWebFriendPhoto().get(i), iv_friend_photo_two);
                    } else if (i == 2) {
                        ImageLoader.load(activity, (String) topicItem.getWebFriendPhoto().get(i), iv_friend_photo_three);
                        break;
                    }
                }
            } else {
                iv_friend_photo_one.setImageResource(R.drawable.icon_default_menu);
                iv_friend_photo_two.setImageResource(R.drawable.icon_default_menu);
                iv_friend_photo_three.setImageResource(R.drawable.icon_default_menu);
            }

        } else {
            // Outside hot mode, the header and its divider are hidden.
            rl_top.setVisibility(View.GONE);
            v_comment_bottom_line_hot.setVisibility(View.GONE);
        }


        //话题投票布局
        RelativeLayout rl_topic_vote = holder.getView(R.id.rl_topic_vote);

        //用户头像
        CircleImageView civComment = holder.getView(R.id.civ_comment_pic);
        //用户昵称
        TextView tvUserNikename = holder.getView(R.id.tv_user_nikename);
        //话题创建时间
        TextView tv_time = holder.getView(R.id.tv_time);
        //话题标题
        ExpandableTextView el_topic_content = holder.getView(R.id.el_topic_content);
        //投票布局
        RelativeLayout rl_topic_pk = holder.getView(R.id.rl_topic_pk);
        //投票标题
        TextView tv_pk_title = holder.getView(R.id.tv_pk_title);
        //投票列表
        NoScrollRecyclerView srv_vote_list = holder.getView(R.id.srv_vote_list);
        //投票参与人数
        TextView tv_pk_num = holder.getView(R.id.tv_pk_num);
        //阅读数量
        TextView tv_topic_read_count = holder.getView(R.id.tv_topic_read_count);
        //评论个数
        TextView tv_topic_comment_count = holder.getView(R.id.tv_topic_comment_count);
        //点赞个数
        TextView tv_topic_praise_count = holder.getView(R.id.tv_topic_praise_count);
        //分享、更多
        ImageView iv_share_more = holder.getView(R.id.iv_share_more);


        //加载头像
        if (!TextUtils.isEmpty(topicItem.getUserPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageLoader.load(activity, topicItem.getUserPhoto(), civComment);
        } else {
            // With no photo, the default is set directly so the avatar does not keep an earlier
            // row's image.
            civComment.setImageResource(R.drawable.default_photo);
        }

        //用户昵称
        tvUserNikename.setText(TextUtils.isEmpty(topicItem.getNickName()) ? "" : topicItem.getNickName());

        // Sex code "1" puts the male icon, and "2" the female icon, at the right end of the
        // nickname. Any other value, or an empty one, clears the drawables, which recycled rows
        // need.
        if (!TextUtils.isEmpty(topicItem.getSex())) {
            if ("1".equals(topicItem.getSex())) {
                tvUserNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_man_small), null);
            } else if ("2".equals(topicItem.getSex())) {
                tvUserNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.mipmap.icon_woman_small), null);
            } else {
                tvUserNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            tvUserNikename.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        tv_time.setText(TextUtils.isEmpty(topicItem.getTopicCreateTime()) ? "" : topicItem.getTopicCreateTime());


        //可展开的标题和简介，标题加粗
        if (!TextUtils.isEmpty(topicItem.getTopicTitle())) {
            // Receives the padded screen width as a non-negative value.
            el_topic_content.initWidth(Math.abs(contentWidth));
            el_topic_content.setOpenSuffixColor(ContextCompat.getColor(activity, R.color.color_gray_999999));
            el_topic_content.setOpenSuffix(activity.getString(R.string.full_story));
            el_topic_content.setCharSequenceToSpannableHandler(new ExpandableTextView.CharSequenceToSpannableHandler() {
                @NonNull
                @Override
                public SpannableStringBuilder charSequenceToSpannable(CharSequence originalText) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(originalText);
                    // Bolds the first title-length characters, which are the title because it
                    // leads the text. The length check keeps setSpan within bounds when the
                    // handler receives text shorter than the title. Example: the title "Cats"
                    // bolds characters 0 to 4.
                    if (topicItem.getTopicTitle().length() <= originalText.length()) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, topicItem.getTopicTitle().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return spannableString;
                }
            });
            // The intro is appended after one space. A null intro adds nothing after the space.
            el_topic_content.setOriginalText(topicItem.getTopicTitle() + " " + (topicItem.getTopicIntro() == null ? "" : topicItem.getTopicIntro()));
        }

        //投票标题
        tv_pk_title.setText(TextUtils.isEmpty(topicItem.getVoteTitle()) ? "" : topicItem.getVoteTitle());

        //投票布局
        if (topicItem.getVoteOptionList() != null && topicItem.getVoteOptionList().size() > 0) {
            rl_topic_pk.setVisibility(View.VISIBLE);
            // A new list, adapter and layout manager are built on each bind. The nested row
            // delegate also receives this card's item view.
            List<Object> lists = new ArrayList<>();
            srv_vote_list.setLayoutManager(new LinearLayoutManager(activity));
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<>(activity, lists);
            adapter.addItemViewDelegate(new VoteOptionDelegate(activity, holder.itemView));
            srv_vote_list.setAdapter(adapter);
            // Options are added after the adapter is attached, so notifyDataSetChanged is what
            // makes them appear.
            lists.addAll(topicItem.getVoteOptionList());
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty option list hides the whole vote block.
            rl_topic_pk.setVisibility(View.GONE);
        }

        //投票参与人数
        tv_pk_num.setText(activity.getString(R.string.has_users_joined, topicItem.getVotes()));

        //阅读量
        tv_topic_read_count.setText(TextUtils.isEmpty(topicItem.getReadNum()) ? "0" : topicItem.getReadNum());

        //评论数
        tv_topic_comment_count.setText(topicItem.getCommentNum() + "");

        //点赞数
        tv_topic_praise_count.setText(TextUtils.isEmpty(topicItem.getTopicUserNum()) ? "0" : topicItem.getTopicUserNum());

        //点击事件
        holder.itemView.setOnClickListener(view -> {
            // Opens the topic detail with the topic id and article id of the item bound here.
            openTopic(topicItem, view);
        });
        if ((item instanceof ArticleNewPageListResponse)) {
            rl_topic_vote.setVisibility(View.VISIBLE);
        } else {
            rl_topic_vote.setVisibility(View.GONE);
        }

        // The share icon also serves as the anchor for the report popup.
        iv_share_more.setOnClickListener(view -> reportTopic(iv_share_more, topicItem, view));


    }

    private void openTopic(ArticleNewPageListResponse item, View view) {
        activity.startActivity(TopicInfoActivity.getIntent(activity, item.getTopicId(), item.getArticleid()));
    }

    private void reportTopic(ImageView view, ArticleNewPageListResponse item, View v) {
        showReportDialog(view, item);
    }

    /**
     * 在指定控件处显示举报弹窗
     */
    public final void showReportDialog(View view, ArticleNewPageListResponse item) {
        // The popup is anchored at the given view with a shadow and holds a report dialog for this
        // topic id with the type "topic". show is called on the dialog itself.
        PopupBuilder popupView = new PopupBuilder(activity);
        popupView.setAnchor(view);
        popupView.setShadowEnabled(true);
        TopicUserReportDialog topicUserReportDialog=new TopicUserReportDialog(activity,item.getTopicId(),"topic",null);
        popupView.setPopup(topicUserReportDialog);
        topicUserReportDialog.show();

    }
}
