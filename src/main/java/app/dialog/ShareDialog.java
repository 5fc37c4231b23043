/*
 * Builds and shows a full-screen share sheet. The given share targets fill a four-column grid
 * through an adapter, the close and cancel controls dismiss the sheet, and an optional banner
 * shows the link text as HTML with reward icons. Callers set contentEnabled and rewardEnabled
 * before calling show, because show reads both to decide what the banner displays. The dialog
 * field is assigned only near the end of show, and the click handlers and the adapter reach the
 * dialog through that field. The static help handler opens a menu-configured page for a logged-in
 * user and starts the login flow otherwise.
 */
package app.dialog;

import app.dialog2.DialogBuilder;
import app.session.UserSession;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ShareDialogListAdapter;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.sky.sea.util.AdTrackingUtils;
import com.sky.sea.util.MyPageMenuUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    public DialogBuilder dialog;

    public int contentEnabled;
    public int rewardEnabled;
    public int clickCount = 0;
    /**
     * The same list instance is reused on every call and handed to the adapter, so its contents
     * always match the latest show call.
     */
    public List<GetShareInfoResponse> shareItems = new ArrayList<>();

    public void show(Activity activity, List<GetShareInfoResponse> items, final String content, String link) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        FirebaseAnalytics mFirebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();

        // If the public list has been set to null, show returns without displaying anything.
        if (shareItems == null) {
            return;
        }
        // Clearing before adding keeps items from an earlier show call from piling up in the grid.
        shareItems.clear();
        shareItems.addAll(items);
        View customView = LayoutInflater.from(activity).inflate(R.layout.sharedialog, null);
        RecyclerView recyclerView = customView.findViewById(R.id.rec_share_dialog);

        recyclerView.setLayoutManager(new GridLayoutManager(activity,4));
        ShareDialogListAdapter adapter = new ShareDialogListAdapter(activity,shareItems,content);
        recyclerView.setAdapter(adapter);

        LinearLayout linearLayout = customView.findViewById(R.id.ll_close);
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is assigned at the end of show, before any tap can reach this
                // handler.
                dialog.dismiss();
            }
        });
        TextView cancle = customView.findViewById(R.id.tv_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // The content string decides the analytics event. For example, "-1" logs
                    // invite_share_cancel and "42" logs article_share_cancel. A non-numeric value
                    // such as "abc" throws inside the try, so no event is logged, but the dialog
                    // is still dismissed.
                    if (Integer.valueOf(content) < 0) {
                        mFirebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_share_cancel"));
                    } else {
                        mFirebaseAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_share_cancel"));
                    }
                } catch (Exception e) {
                }
                dialog.dismiss();
            }
        });

        RelativeLayout rl_share_content = customView.findViewById(R.id.rl_share_content);
        ImageView gold = customView.findViewById(R.id.iv_share_gold);
        TextView tv_share_content = customView.findViewById(R.id.tv_share_content);
        ImageView help = customView.findViewById(R.id.iv_share_help);

        // The banner needs both a non-empty link and contentEnabled equal to 1. The gold and help
        // icons also need rewardEnabled equal to 1, so any other value hides them.
        if(!TextUtils.isEmpty(link) && contentEnabled==1) {
            rl_share_content.setVisibility(View.VISIBLE);
            tv_share_content.setText(Html.fromHtml(link));
            if(rewardEnabled==1) {
                gold.setVisibility(View.VISIBLE);
                help.setVisibility(View.VISIBLE);
            } else {
                gold.setVisibility(View.GONE);
                help.setVisibility(View.GONE);
            }
        } else {
            rl_share_content.setVisibility(View.GONE);
        }

        // The listener is attached even when the help icon is hidden, so it only fires while the
        // icon is visible.
        help.setOnClickListener(view -> onShareHelpClick(activity, view));

        dialog = new DialogBuilder(activity);
        dialog.setFullScreenContentView(customView);
        dialog.setCancelable(true);
        dialog.show();

        // The adapter was built before the dialog existed, so it receives the dialog only after
        // the dialog has been created.
        adapter.setDialog(dialog);
    }

    //分享提現説明
    public static void onShareHelpClick(Activity activity,View view) {
        // An empty user id sends the user to login. If the menu item is not loaded yet, the
        // handler only requests the menu, and nothing opens on this tap.
        if(!TextUtils.isEmpty(UserSession.getUserId())) {
            if (MyPageMenuUtils.getMenuItemByCode("app_h5_user_share_info") != null) {
                activity.startActivity(TaskContreActivity.getIntent(activity, MyPageMenuUtils.getMenuItemByCode("app_h5_user_share_info").getLinkurl(), "app_h5_user_share_info"));
            } else {
                AdTrackingUtils.fetchMyPageMenu();
            }
        } else {
            FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
            firstOpenTracker.startLoginActivity(activity);
        }
    }
}
