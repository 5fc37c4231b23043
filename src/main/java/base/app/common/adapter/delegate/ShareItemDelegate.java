/*
 * Renders each GetShareInfoResponse of a share list as an icon picked by its channel code. A tap
 * starts the share through ShareHelper, then tells the IShareItemClick listener. The activity,
 * media id and listener are set after construction and read only at tap time, so setting them
 * later still affects rows already bound.
 */
package base.app.common.adapter.delegate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sky.sea.callback.IShareItemClick;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.ShareHelper;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * One share target of ShareView: its icon by channel code; a tap shares the media item through
 * that channel (ShareHelper) and tells the listener.
 */
public class ShareItemDelegate implements ItemViewDelegate<GetShareInfoResponse> {
    /**
     * The constructor context, used as the share host only when no activity was set and the
     * context is itself an Activity.
     */
    private final Context context;
    private Activity activity;
    private String mediaId;
    private IShareItemClick listener;

    public ShareItemDelegate(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setShareItemClickListener(IShareItemClick listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_share_no_name_layout;
    }

    @Override
    public boolean isForViewType(GetShareInfoResponse item, int position) {
        // Claims every item, so it takes every row of any adapter it is added to.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetShareInfoResponse bean, int position) {
        ImageView icon = holder.getView(R.id.iv_share_type);
        icon.setImageResource(iconOf(bean.getCode()));
        holder.getView(R.id.ll_share_item).setOnClickListener(view -> {
            // A set activity wins; otherwise the context if it is an Activity; otherwise no host.
            Activity host = activity != null ? activity : (context instanceof Activity ? (Activity) context : null);
            // Without a host, media id or code the share is skipped, but the listener below is
            // still told of the tap.
            if (host != null && mediaId != null && bean.getCode() != null) {
                ShareHelper.startShare(mediaId, bean.getCode(), host, false);
            }
            if (listener != null) {
                // position is the one captured when this row was bound.
                listener.onItemClickListener(view, position, bean);
            }
        });
    }

    /**
     * Matches the server's channel code case-sensitively. A null or unknown code, such as "wechat"
     * in lower case, falls back to the system share icon.
     */
    private static int iconOf(String code) {
        if (code == null) {
            return R.drawable.system_share;
        }
        switch (code) {
            case "Wechat":
                return R.drawable.wechat_share;
            case "WechatMoments":
                return R.drawable.icon_wechatmoments;
            case "Line":
                return R.drawable.line_share;
            case "Zalo":
                return R.drawable.zalo_share;
            case "Copy":
                return R.drawable.copy_share;
            case "Facebook":
                return R.drawable.facebook_share;
            case "Telegram":
                return R.drawable.telegram_share;
            case "Email":
                return R.drawable.email_share;
            case "Twitter":
                return R.drawable.twitter_share;
            case "Messenger":
                return R.drawable.messenger_share;
            case "Whatsapp":
                return R.drawable.whatsapp_share;
            default:
                return R.drawable.system_share;
        }
    }
}
