/*
 * Fills the shared message row layout from a MessageListResponse; isForViewType accepts every
 * item. The content goes through rewriteTags, paragraph tags become line breaks and a final break
 * is dropped before Html.fromHtml renders it in at most 8 lines. Other fields toggle the detail
 * prompt, the unread marker and the photo.
 */
package app.taskcenter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.MessageListResponse;
import com.sky.sea.util.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

public class MessageListDelegate implements ItemViewDelegate<MessageListResponse> {
    public Activity activity;

    public MessageListDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public boolean isForViewType(MessageListResponse item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, MessageListResponse messageListResponse, int i) {
        TextView tv_check_now = holder.getView(R.id.tv_check_now);
        TextView title = holder.getView(R.id.tv_title);
        TextView content = holder.getView(R.id.tv_content);
        TextView message_time = holder.getView(R.id.tv_message_time);
        ImageView iv_check_now = holder.getView(R.id.iv_check_now);
        ImageView iv_message_photo = holder.getView(R.id.iv_message_photo);
        ImageView iv_new = holder.getView(R.id.iv_newest);

        //JUMPTO  20 的情况不需要显示查看详情部分
        if ("20".equals(messageListResponse.getJumpto())) {
            iv_check_now.setVisibility(View.GONE);
            tv_check_now.setVisibility(View.GONE);
        } else {
            iv_check_now.setVisibility(View.VISIBLE);
            tv_check_now.setVisibility(View.VISIBLE);
        }
        if (messageListResponse.getTitle() != null) {
            title.setText(messageListResponse.getTitle());
        }
        content.setMaxLines(8);

        if (messageListResponse.getContent() != null) {
            String value = rewriteTags(messageListResponse.getContent())
                    .replace("<p>",    "")
                    .replace("</p>", "<br>");
            if(value == null || value.isEmpty()){
                content.setText(Html.fromHtml(""));
            }else{
                // Only the last <br> is removed, so content ending in </p> leaves no blank line at
                // its end.
                if(value.endsWith("<br>")){
                    int x = value.lastIndexOf("<br>");
                    value = value.substring(0,x);
                    content.setText(Html.fromHtml(value));
                }else{
                    content.setText(Html.fromHtml(value));
                }
            }
        }
        // The unread marker shows only when isread is exactly "0"; null or any other value hides
        // it.
        if ("0".equals(messageListResponse.getIsread())) {
            iv_new.setVisibility(View.VISIBLE);
        } else {
            iv_new.setVisibility(View.GONE);
        }

        // Loading is skipped once the activity is destroyed, and a null or empty photo string
        // hides the image.
        if (messageListResponse.getPhoto() != null && !TextUtils.isEmpty(messageListResponse.getPhoto()) && activity != null && !activity.isDestroyed()) {
            iv_message_photo.setVisibility(View.VISIBLE);
            // The three drawable ids are set on ImageUtils before each load.
            ImageUtils.setImageIds(R.drawable.empty_icon, R.drawable.empty_icon, R.drawable.empty_icon);
            ImageUtils.loadImage(activity, messageListResponse.getPhoto(), iv_message_photo);
        } else {
            iv_message_photo.setVisibility(View.GONE);
        }
        if (messageListResponse.getCreatetime() != null) {
            message_time.setText(messageListResponse.getCreatetime());
        }
    }

    /**
     * Rewrites every tag so inline styles become attributes Html.fromHtml reads on font tags. For
     * example <span style="color:#ff0000;"> loses style= and the quotes, turns : into = and drops
     * ;, and span becomes font, giving <font color=#ff0000>, while </span> becomes </font>. Text
     * between tags is copied unchanged.
     */
    static String rewriteTags(String html) {
        Matcher m = Pattern.compile("<[^>]*>").matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String tag = m.group()
                    .replace("style=", "")
                    .replace("\"", "")
                    .replace(":", "=")
                    .replace(";", "")
                    .replace("span", "font");
            // quoteReplacement keeps any $ or \ inside a tag from being read as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
