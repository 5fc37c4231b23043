/*
 * Shows a reward popup with a coin amount and a button that opens the web page for the menu code
 * "app_h5_shourumingxi". The button first looks for that menu item in MyPageMenuUtils. If the item
 * is missing, it goes through openPage to fetchMenu, which requests the menu list from the server,
 * caches it with saveMenuItems, then opens the page whose menu code matches. The dialog field
 * holds the most recently shown DialogBuilder, and both click handlers read it to dismiss.
 * fetchMenu dismisses ProgressDialogHelper on its no-network, failure and success paths, so a
 * caller may show that progress dialog before calling.
 */
package app.dialog;

import app.dialog2.DialogBuilder;

import app.network.NetworkUtil;
import app.session.UserSession;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;
import progress.ProgressDialogHelper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.net.request.GetWapPageMenuRequest;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.net.response.GetMyPageMenuResponse;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.ToastUtils;

import java.util.List;

public class AwardDialog {
    public DialogBuilder dialog;
    
    public Activity      activity;
    
    public AwardDialog(Activity activity) {
        this.activity = activity;
    }
    
    public void showAward(final String strgold) {
        // A null or destroyed activity cannot host the dialog, so the call does nothing in that
        // case.
        if (activity == null || activity.isDestroyed()) return;
        View dialogView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_app_award_layout, null);
        TextView award = dialogView.findViewById(R.id.tv_award_gold);
        // The amount is joined directly to the coins string, so "50" yields "50" followed by that
        // resource text.
        award.setText(strgold + activity.getString(R.string.coins));
        ImageView close = dialogView.findViewById(R.id.iv_award_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is only assigned after the listeners are set, so the close handler
                // checks it for null and avoids dismissing a dialog that is already gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        TextView bottom = dialogView.findViewById(R.id.tv_award_click);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the menu item is already cached, its link URL opens at once. Otherwise a
                // fetch is started, and that fetch opens the page later when its callback runs.
                if (MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi") != null) {
                    activity.startActivity(TaskContreActivity.getIntent(
                            activity,
                            MyPageMenuUtils.getMenuItemByCode("app_h5_shourumingxi").getLinkurl(),
                            "app_h5_shourumingxi"
                    ));
                } else {
                    openPage(AwardDialog.this, activity, "app_h5_shourumingxi");
                }
                // The dialog closes right after the page starts or the fetch begins. The
                // asynchronous fetch keeps the activity as its context, not the dialog.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // Each call builds a new DialogBuilder and overwrites the field. Handlers read the field
        // at click time, so they close whichever dialog was shown last.
        dialog = new DialogBuilder(activity);
        dialog.setWrapContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
    }
    
    /**
     * Fetches the menu list, caches it, and opens the page for code if one is found. When there is
     * no network it shows a toast instead and sends no request.
     */
    public final void fetchMenu(final Context context, final String code) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtils.showLongMessage(context,
                    context.getResources().getString(R.string.net_no_networks_found));
            ProgressDialogHelper.dismiss();
            return;
        }
        ApiClient.sendRequest(new GetWapPageMenuRequest(UserSession.getUserId(), "2"),
                new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException exception, String msg) {
                ProgressDialogHelper.dismiss();
            }
            
            @Override
            public void onSuccess(ResponseInfo<String> response) {
                ProgressDialogHelper.dismiss();
                BaseResponse baseResponse = BaseResponse.parse(response.result);
                // If the body cannot be parsed, the method returns quietly with no toast or
                // navigation.
                if (baseResponse == null) {
                    return;
                }
                // A message of the form "1|text" is shown to the user
                if (baseResponse.getMsg() != null) {
                    // The split is on a literal pipe. "1|Saved" gives ["1","Saved"] and shows
                    // "Saved", while "0|x" or text with no pipe shows nothing.
                    String[] temp = baseResponse.getMsg().split("\\|");
                    if (temp.length > 1 && "1".equals(temp[0])) {
                        ToastUtils.showLongMessage(context, (temp[1]));
                    }
                }
                // Only a response code of 1000 goes on to menu parsing. Any other code stops once
                // the optional toast has been shown.
                if (baseResponse.getCode() == 1000) {
                    if (GetMyPageMenuResponse.getclazz2(baseResponse.getData()) == null) {
                        return;
                    }
                    List<GetMyPageMenuItemBean> data
                            = GetMyPageMenuItemBean.getclazz2(baseResponse.getData());
                    // The raw data is saved so that later getMenuItemByCode lookups, such as the
                    // one in showAward, find the item without another request.
                    MyPageMenuUtils.saveMenuItems(baseResponse.getData());
                    // A null or empty code only refreshes the cache and opens nothing.
                    if (code != null && !code.isEmpty()) {
                        for (GetMyPageMenuItemBean menu : data) {
                            if (code.equals(menu.getMenucode())) {
                                context.startActivity(TaskContreActivity.getIntent(
                                        context,
                                        menu.getLinkurl(),
                                        code
                                ));
                                // Only the first menu item with a matching code is opened.
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Static entry point used by the award button. It delegates to fetchMenu on the given
     * instance.
     */
    public static void openPage(AwardDialog ad, Context context, final String code) {
        ad.fetchMenu(context, code);
    }
}
