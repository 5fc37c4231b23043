/*
 * Holds the base binding for topic rows. isForViewType takes ArticleNewPageListResponse items with
 * itemDateType "2" and the subclass's showStyle, and convert fills the common parts in a fixed
 * order before handing off to bindStyle. The rank header is bound first from the adapter position,
 * so in hot mode the order of the list decides the medals and numbers. Whole-row taps and any
 * subclass taps that call openTopic share one navigation path, which a subclass may override.
 */
package ILu4e28u4e28l.llI.ILil.Ilil.article;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.topic.TopicInfoActivity;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.TopicUserReportDialog;
import com.sky.sea.util.view.ExpandableTextView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.image.ImageLoader;
import popup.config.PopupBuilder;

/**
 * A topic row of a feed (itemDateType "2"); the subclass names the show style and layout, and binds
 * its own part. Common parts: the starter's photo, name and time, the topic title and intro, the
 * read / comment / joined counts, the report popup on "more", and a tap that opens the topic.
 */
public abstract class TopicRowDelegate<T> implements ItemViewDelegate<T> {
    protected final Activity activity;
    /** In a hot list each row shows its rank and hot value on top. */
    protected boolean hotMode;

    protected TopicRowDelegate(Activity activity) {
        this.activity = activity;
    }

    protected TopicRowDelegate(Activity activity, boolean hotMode) {
        this.activity = activity;
        this.hotMode = hotMode;
    }

    /** The showStyle this row takes. */
    protected abstract String showStyle();

    /**
     * Called at the end of convert, after the common fields are set, so a subclass can override
     * any of them.
     */
    protected abstract void bindStyle(ViewHolder holder, ArticleNewPageListResponse response);

    @Override
    public boolean isForViewType(T item, int position) {
        if (!(item instanceof ArticleNewPageListResponse)) {
            return false;
        }
        ArticleNewPageListResponse response = (ArticleNewPageListResponse) item;
        // Both values are compared from the literal side, so null item fields give false.
        return "2".equals(response.getItemDateType()) && showStyle().equals(response.getShowStyle());
    }

    @Override
    public void convert(ViewHolder holder, T t, int position) {
        ArticleNewPageListResponse response = (ArticleNewPageListResponse) t;
        bindRank(holder, response, position);
        ImageView photo = holder.getView(R.id.civ_comment_pic);
        photo.setImageResource(R.drawable.default_photo);
        if (!TextUtils.isEmpty(response.getUserPhoto())) {
            ImageLoader.setPlaceholders(R.drawable.default_photo, R.drawable.default_photo, R.drawable.default_photo);
            ImageLoader.load(activity, response.getUserPhoto(), photo);
        }
        TextView name = holder.getView(R.id.tv_user_nikename);
        name.setText(TextUtils.isEmpty(response.getNickName()) ? "" : response.getNickName());
        // Sex "1" gives the male icon and "2" the female icon. Anything else gives 0, which clears
        // the end drawable on the next line.
        int sexIcon = "1".equals(response.getSex()) ? R.mipmap.icon_man_small : "2".equals(response.getSex()) ? R.mipmap.icon_woman_small : 0;
        name.setCompoundDrawablesWithIntrinsicBounds(null, null, sexIcon == 0 ? null : ContextCompat.getDrawable(activity, sexIcon), null);
        holder.setText(R.id.tv_time, TextUtils.isEmpty(response.getTopicCreateTime()) ? "" : response.getTopicCreateTime());
        ExpandableTextView content = holder.getView(R.id.el_topic_content);
        // Title and intro are joined by a space. A null title with intro "x" gives " x", and both
        // null give " ".
        content.setOriginalText((response.getTopicTitle() == null ? "" : response.getTopicTitle()) + " "
                + (response.getTopicIntro() == null ? "" : response.getTopicIntro()));
        // Empty read and joined counts show "0" rather than a blank.
        holder.setText(R.id.tv_topic_read_count, TextUtils.isEmpty(response.getReadNum()) ? "0" : response.getReadNum());
        holder.setText(R.id.tv_topic_comment_count, "" + response.getCommentNum());
        holder.setText(R.id.tv_topic_praise_count, TextUtils.isEmpty(response.getTopicUserNum()) ? "0" : response.getTopicUserNum());
        bindStyle(holder, response);
        // Listeners are reset on each bind so a tap opens this row's topic, not that of an earlier
        // item bound to the holder.
        holder.getConvertView().setOnClickListener(v -> openTopic(response));
        ImageView more = holder.getView(R.id.iv_share_more);
        more.setOnClickListener(v -> showReport(more, response));
    }

    private void bindRank(ViewHolder holder, ArticleNewPageListResponse response, int position) {
        // A row is ranked only in hot mode and only with a hot value that is neither null nor "0".
        // The divider below depends on hot mode alone.
        boolean ranked = hotMode && response.getHotValue() != null && !"0".equals(response.getHotValue());
        holder.getView(R.id.rl_top).setVisibility(ranked ? View.VISIBLE : View.GONE);
        holder.getView(R.id.v_comment_bottom_line_hot).setVisibility(hotMode ? View.VISIBLE : View.GONE);
        if (!ranked) {
            return;
        }
        ImageView medal = holder.getView(R.id.iv_hot_chat);
        TextView rank = holder.getView(R.id.tv_hot_position);
        TextView value = holder.getView(R.id.tv_hot_value);
        int[] medals = {R.drawable.icon_hot_one, R.drawable.icon_hot_two, R.drawable.icon_hot_three};
        int[] colors = {R.color.color_red_ec3e37, R.color.color_yellow_fe8721, R.color.color_yellow_ffc511};
        // Positions 0, 1 and 2 index straight into the medal and colour arrays; position 4, for
        // example, shows the number "5" in blue. This is the adapter position passed to convert,
        // so any rows above the first topic shift the ranks.
        if (position < 3) {
            medal.setVisibility(View.VISIBLE);
            medal.setImageResource(medals[position]);
            rank.setVisibility(View.GONE);
            value.setTextColor(ContextCompat.getColor(activity, colors[position]));
        } else {
            medal.setVisibility(View.GONE);
            rank.setVisibility(View.VISIBLE);
            rank.setText((position + 1) + "");
            value.setTextColor(ContextCompat.getColor(activity, R.color.color_blue_3b89f0));
        }
        // For example, a hot value of "120" gives the hot_value string, a space, "120" and a
        // trailing space.
        value.setText(activity.getString(R.string.hot_value) + " " + response.getHotValue() + " ");
    }

    protected void openTopic(ArticleNewPageListResponse response) {
        // Protected so a subclass can reuse or change it; VideoItemDelegate's side taps go through
        // here as well.
        activity.startActivity(TopicInfoActivity.getIntent(activity, response.getTopicId(), response.getArticleid()));
    }

    private void showReport(View anchor, ArticleNewPageListResponse response) {
        PopupBuilder builder = new PopupBuilder(activity);
        builder.atView(anchor);
        builder.setFlag(false);
        BasePopupView dialog = new TopicUserReportDialog(activity, response.getTopicId(), "topic", null);
        builder.bindPopup(dialog);
        // The dialog is bound to the builder, which is anchored at the "more" button, before it is
        // shown.
        dialog.show();
    }
}
