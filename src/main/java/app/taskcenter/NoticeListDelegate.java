/*
 * Fills the same row layout as the message list from a NoticePageListResponse, for every item. The
 * summary, cleaned with MessageListDelegate.rewriteTags and with paragraphs turned into breaks,
 * renders in up to 3 lines; the unread marker, photo and time follow the same rules as messages.
 * No branch here changes the visibility of the check-now views.
 */
package app.taskcenter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.NoticePageListResponse;
import com.sky.sea.util.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class NoticeListDelegate implements ItemViewDelegate<NoticePageListResponse> {
    public Activity activity;

    public NoticeListDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public boolean isForViewType(NoticePageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, NoticePageListResponse messageListResponse, int i) {
        TextView tv_check_now = holder.getView(R.id.tv_check_now);
        TextView title = holder.getView(R.id.tv_title);
        TextView content = holder.getView(R.id.tv_content);
        TextView message_time = holder.getView(R.id.tv_message_time);
        ImageView iv_check_now = holder.getView(R.id.iv_check_now);
        ImageView iv_message_photo = holder.getView(R.id.iv_message_photo);
        ImageView iv_new = holder.getView(R.id.iv_newest);

        title.setText(messageListResponse.getTitle());
        content.setMaxLines(3);
        // A null summary skips the rewriting and ends up as empty text below.
        String value = messageListResponse.getSummary() == null ? null : MessageListDelegate.rewriteTags(messageListResponse.getSummary())
                .replace("<p>",    "")
                .replace("</p>", "<br>");
        if(value == null || value.isEmpty()){
            content.setText(Html.fromHtml(""));
        }else{
            // Drops a trailing <br>. For example, "x<br>y<br>" renders as "x<br>y".
            if(value.endsWith("<br>")){
                int x = value.lastIndexOf("<br>");
                value = value.substring(0,x);
                content.setText(Html.fromHtml(value));
            }else{
                content.setText(Html.fromHtml(value));
            }
        }

        // The marker shows only for isread "0"; null or anything else hides it.
        if ("0".equals(messageListResponse.getIsread())) {
            iv_new.setVisibility(View.VISIBLE);
        } else {
            iv_new.setVisibility(View.GONE);
        }

        // The image load is skipped for an empty photo or a destroyed activity, and the view is
        // hidden in that case.
        if (messageListResponse.getPhoto() != null && !TextUtils.isEmpty(messageListResponse.getPhoto()) && activity != null && !activity.isDestroyed()) {
            iv_message_photo.setVisibility(View.VISIBLE);
            ImageUtils.setImageIds(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageUtils.loadImage(activity, messageListResponse.getPhoto(), iv_message_photo);
        } else {
            iv_message_photo.setVisibility(View.GONE);
        }
        if (messageListResponse.getCreatetime() != null) {
            message_time.setText(messageListResponse.getCreatetime());
        }
    }
}
