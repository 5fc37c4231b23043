/*
 * Shows a list of share channels and article actions, each row with a label and an icon chosen by
 * its code, and runs the matching action when a row is tapped. The activity, article id and entry
 * list come in through the constructor, and the list can later be swapped through
 * addDataCommentListResponse. A tap logs a Firebase event, then hands the code to
 * ShareHelper.startShare, posts an EventBus message, or opens a report page in TaskContreActivity.
 * Collect, recommend and report taps close the dialog only when setDialog has supplied one. Every
 * row uses one view type and one layout, and in a GridLayoutManager each row takes a single
 * column.
 */
package com.sky.sea.adapter;

import app.dialog2.DialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.ShareHelper;

import locale.LocaleUtils;
import eventbus.EventBusHelper;
import com.sky.sea.EventBusMessage;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type: getItemViewType returns it for every position, so the switch in
     * onBindViewHolder always takes this case.
     */
    private static final int ITEM_TYPE_NORMAL = 0x01;
    /**
     * The constructor assigns the caller's list here without copying it, so adapter and caller
     * share one list object, and the empty initial list is replaced.
     */
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private Context context;
    private Activity mActivity;
    /**
     * Dialog that hosts this list, supplied by setDialog; while it is null, the collect, recommend
     * and report branches skip dismissing.
     */
    private DialogBuilder dialog;
    private FirebaseAnalytics mAnalytics;
    /**
     * Article id as text; a negative integer value marks an invite share in analytics, and the
     * same string goes to ShareHelper and into the report URL.
     */
    private String articleid;
    public ShareDialogListAdapter(Activity activity, List<GetShareInfoResponse> shareInfoResponses, String articleid) {
        this.mActivity = activity;
        this.shareInfoResponseList = shareInfoResponses;
        this.articleid = articleid;
        // Fetched once from the application singleton and reused by every click.
        this.mAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
    }

    /**
     * Clears the held list, then copies the new entries into it and redraws all rows. commentList
     * must be a different object from the held list, because clearing first would empty the source
     * before the copy.
     */
    public void addDataCommentListResponse(List<GetShareInfoResponse> commentList) {
        List<GetShareInfoResponse> dataList = commentList;
        shareInfoResponseList.clear();
        shareInfoResponseList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the row count, the same value as getItemCount.
     */
    public int getDataList() {
        return shareInfoResponseList.size();
    }

    @Override
    public int getItemCount() {
        return shareInfoResponseList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup; any other manager, or none, is left
        // unchanged. setSpanSizeLookup replaces a lookup set on that manager earlier.
        if(manager != null && manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new ShareDialogListAdapter.GridSpanSizeLookup(gridLayoutManager, this));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        context = holder.itemView.getContext();
        switch (itemType) {
            case ITEM_TYPE_NORMAL:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                // The label comes from getName and the icon from getCode below; a null code throws
                // NullPointerException in the string switch.
                viewHolder1.tv_share_dialog_item.setText(shareInfoResponseList.get(position).getName());
                switch (shareInfoResponseList.get(position).getCode()) {
                    case "Wechat":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.wechat_share);
                        break;
                    case "Line":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.line_share);
                        break;
                    case "Zalo":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.zalo_share);
                        break;
                    case "Copy":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.copy_share);
                        break;
                    case "Facebook":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.facebook_share);
                        break;
                    case "Telegram":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.telegram_share);
                        break;
                    case "Email":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.email_share);
                        break;
                    case "Twitter":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.twitter_share);
                        break;
                    case "Messenger":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.messenger_share);
                        break;
                    case "Whatsapp":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.whatsapp_share);
                        break;
                    case "WechatMoments":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_wechatmoments);
                        break;
                    case "System":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.system_share);
                        break;
                    case "articleCollectyes":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_article_collect_yes);
                        break;
                    case "articleCollectno":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_article_collect_no);
                        break;
                    case "articleReport":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_article_report);
                        break;
                    case "articlereisrecommendyes":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_info_recommend_yes);
                        break;
                    case "articlereisrecommendno":
                        viewHolder1.iv_share_dialog_item.setImageResource(R.drawable.icon_info_recommend_no);
                        break;
                    // Codes not listed leave the ImageView untouched, so a recycled row keeps the
                    // icon it showed before.
                    default:
                        break;
                }
                // The listener captures this bind position and reads the entry again at click
                // time, so it acts on whatever the list holds at that position when tapped.
                viewHolder1.ll_shareitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Example: articleid "-5" logs "invite_share_Line" and "42" logs
                            // "article_share_Line". A null or non-numeric id makes Integer.valueOf
                            // throw; the catch swallows it, no event is logged, and the action
                            // below still runs.
                            if (Integer.valueOf(articleid) < 0) {
                                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_share_" + shareInfoResponseList.get(position).getCode()));

                            } else {
                                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_share_" + shareInfoResponseList.get(position).getCode()));
                            }
                        } catch (Exception e) {
                        }
                        // Share-channel branches pass their own code and false to
                        // ShareHelper.startShare and leave the dialog open; only the collect,
                        // recommend and report branches dismiss it.
                        switch (shareInfoResponseList.get(position).getCode()) {
                            case "Wechat":
                                ShareHelper.startShare(articleid, "Wechat", mActivity, false);
                                break;
                            case "WechatMoments":
                                ShareHelper.startShare(articleid, "WechatMoments", mActivity, false);
                                break;
                            case "Line":
                                ShareHelper.startShare(articleid, "Line", mActivity, false);
                                break;
                            case "Copy":
                                ShareHelper.startShare(articleid, "Copy", mActivity, false);
                                break;
                            case "Facebook":
                                ShareHelper.startShare(articleid, "Facebook", mActivity, false);
                                break;
                            case "Telegram":
                                ShareHelper.startShare(articleid, "Telegram", mActivity, false);
                                break;
                            case "Email":
                                ShareHelper.startShare(articleid, "Email", mActivity, false);
                                break;
                            case "Twitter":
                                ShareHelper.startShare(articleid, "Twitter", mActivity, false);
                                break;
                            case "Messenger":
                                ShareHelper.startShare(articleid, "Messenger", mActivity, false);
                                break;
                            case "Whatsapp":
                                ShareHelper.startShare(articleid, "Whatsapp", mActivity, false);
                                break;
                            case "System":
                                ShareHelper.startShare(articleid, "System", mActivity, false);
                                break;
                            // Both collect codes share one branch: the posted message is
                            // MESSAGECOLLECTYES for articleCollectyes and MESSAGECOLLECTNO for
                            // articleCollectno.
                            case "articleCollectyes":
                            case "articleCollectno":
                                EventBusHelper.getInstance().post("articleCollectyes".equals(shareInfoResponseList.get(position).getCode()) ? EventBusMessage.MESSAGECOLLECTYES : EventBusMessage.MESSAGECOLLECTNO);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case "articlereisrecommendyes":
                                // Posts the recommend message, then closes the dialog when one was
                                // supplied.
                                EventBusHelper.getInstance().post(EventBusMessage.MESSAGERECOMMENDYES);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case "articlereisrecommendno":
                                // Posts the not-recommend message, then closes the dialog when one
                                // was supplied.
                                EventBusHelper.getInstance().post(EventBusMessage.MESSAGERECOMMENDTNO);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case "articleReport":
                                // The report page link comes from the page menu entry with this
                                // code.
                                String report = MyPageMenuUtils.getMenuItemByCode("app_h5_article_report_page").getLinkurl();
                                //URL为空
                                if (report == null) {
                                    // Starts a menu refresh and skips this click, since there is
                                    // no link to open yet.
                                    AdTrackingUtils.fetchMyPageMenu();
                                    break;
                                }
                                // The link is a plain prefix with nothing inserted before
                                // "lancode=", so any separator must already end the menu link.
                                // Example: prefix P, locale L and id 42 give P +
                                // "lancode=L&aid=42&type=1&module=inside_article&".
                                String url = report + "lancode=" + LocaleUtils.getLocale() + "&aid=" + articleid + "&type=1&module=inside_article&";
                                // Starts the report page from the hosting activity, then closes
                                // the dialog when one was supplied.
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, url));
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            // Codes without their own case, such as Zalo, which does get an icon
                            // above, arrive here and reach ShareHelper unchanged.
                            default:
                                //其他分享方式按返回的code分享
                                ShareHelper.startShare(articleid, shareInfoResponseList.get(position).getCode(), mActivity, false);
                                break;
                        }
                    }
                });

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Records the parent's context; inflation below also uses it.
        context = parent.getContext();
        View view = null;
        switch (viewType) {
            case ITEM_TYPE_NORMAL:
            default:
                // Every view type inflates share_dialog_item; attachToRoot is false because
                // RecyclerView adds the view itself.
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.share_dialog_item, parent, false);
                return new ShareDialogListAdapter.ViewHolder1(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 在item可能全屏的情况下，FULL_SPAN避免存在padding(margin)
        if (hasHeaderView()) {//如果有head，那么对head和foot进行单独处理
            // Reached only when hasHeaderView returns true, which it does not here; then in a
            // staggered grid the first and last positions take the full width and the rest one
            // span.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(holder.getLayoutPosition() == 0
                        || holder.getLayoutPosition() == getItemCount() - 1);
            }
        }
    }

    /**
     * Holder with no view lookups; rows in this adapter are bound through ViewHolder1.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View contentView) {
            super(contentView);
        }
    }

    /**
     * Caches the icon, the label and the clickable row container of share_dialog_item so binding
     * does not look them up again.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public ImageView iv_share_dialog_item;
        public TextView tv_share_dialog_item;
        public LinearLayout ll_shareitem;

        public ViewHolder1(View contentView) {
            super(contentView);

            iv_share_dialog_item = (ImageView) contentView.findViewById(R.id.iv_share_dialog_item);
            tv_share_dialog_item = (TextView) contentView.findViewById(R.id.tv_share_dialog_item);
            ll_shareitem = (LinearLayout) contentView.findViewById(R.id.ll_shareitem);

        }
    }

    /**
     * Each tap reads this field when it runs, so a dialog set after binding is still the one
     * dismissed.
     */
    public void setDialog(DialogBuilder dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getItemViewType(int position) {
        // A single type for all rows, so onCreateViewHolder and onBindViewHolder each have one
        // path.
        return ITEM_TYPE_NORMAL;
    }

    public boolean hasHeaderView() {
        // Fixed at false, which turns off the full-span handling in onViewAttachedToWindow.
        return false;
    }

    /**
     * 防止header和footer占据2个列的比重
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private GridLayoutManager gridManager;
        private RecyclerView.Adapter adapter;

        /**
         * Keeps the grid manager and adapter that onAttachedToRecyclerView installs it for.
         */
        public GridSpanSizeLookup(GridLayoutManager gridManager, RecyclerView.Adapter adapter) {
            this.gridManager = gridManager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // Every position takes one span, so each row fills exactly one grid column whatever
            // the grid's span count.
            return 1;
        }
    }
}
