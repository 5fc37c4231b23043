/*
 * Fills a settings-style menu list from server-supplied menu item beans, choosing a row layout
 * from each item's menustyle and routing taps by its menucode. The host activity calls
 * addDataCommentListResponse to replace the list, and calls setUserInfo and
 * setCheckVersionResponse to store state that binding reads for badge marks and the version row
 * text; each of these calls rebinds every row. Style 1 rows log an analytics event on tap, then
 * open a screen, a URL, the store, the invitation-code callback or the cache cleaner. The cache
 * row measures and clears several cache directories on an RxJava io thread and updates its text on
 * the main thread.
 */
package com.sky.sea.adapter;

import app.dialog.FirstOpenTracker;

import rx.functions.Action1;

import app.session.UserSession;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdevik.badgeview.Badge;
import com.valdevik.badgeview.DisplayUtil;
import com.valdevik.badgeview.QBadgeView;
import com.valdevik.supertextview.SuperTextView;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.SettingFeedbackFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.TaskContreHorizontalVerticalActivity;
import com.sky.sea.home.history.NovelHistoryActivity;
import com.sky.sea.home.language.LanguageChooseActivity;
import com.sky.sea.home.setting.SettingActivity;
import com.sky.sea.home.wordtask.WordCollectTaskActivity;
import com.sky.sea.net.response.CheckVersionResponse;
import com.sky.sea.net.response.GetMyPageMenuItemBean;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.AppUtils;
import com.sky.sea.util.FileSizeUtil;
import com.sky.sea.util.ImageUtils;
import com.sky.sea.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.Subscriber;
import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import app.storage.CachePaths;
import app.storage.FileUtil;

public class HomemenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null until setCheckVersionResponse gives a response; while null the version row shows the
     * installed version and tapping it does nothing.
     */
    private CheckVersionResponse mCheckVersionResponse;
    private FirebaseAnalytics mAnalytics;
    private Activity mActivity;
    /**
     * Bound directly by position; addDataCommentListResponse replaces its contents in place
     * instead of swapping in the caller's list.
     */
    public List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    /**
     * Read only while binding the app_comment and app_myarticle rows; null makes both badges
     * clear.
     */
    private UserInfo userInfo;
    /**
     * Formatted size from the last getCacheSize result, empty until the first measurement
     * finishes; clearCache appends it to its toast, so the toast reports the size measured at the
     * last bind, not the amount actually deleted.
     */
    private String cache = "";
    private InterInvitationCodeCallback appInterInvitationCode;

    /**
     * 设置邀请码
     */
    public interface InterInvitationCodeCallback {
        /**
         * Receives the whole bean of the tapped row; onBindViewHolder calls it only for the
         * app_h5_interinvitationcode menu code.
         */
        void onItemClick(GetMyPageMenuItemBean data);
    }

    public HomemenuListAdapter(Activity activity, InterInvitationCodeCallback appInterInvitationCode) {
        this.mActivity = activity;
        // The analytics instance comes from the application singleton, so every click logged by
        // this adapter goes to the same default instance.
        mAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
        this.appInterInvitationCode = appInterInvitationCode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The instanceof test also rejects a null manager, so the lookup is only installed for
        // grid layouts and other managers lay rows out on their own.
        if (manager != null && manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(gridManager, this));
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's menustyle read as an integer, e.g. "4" gives the tip row; a
        // null or non-numeric value makes parseInt throw NumberFormatException, so the server must
        // send a number.
        int i = Integer.parseInt(menuList.get(position).getMenustyle());
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding reads the holder's adapter position rather than the position argument, and every
        // list lookup below, including those inside the click listeners created here, uses this
        // captured value.
        int adapterPosition = holder.getAdapterPosition();
        int itemViewType = getItemViewType(adapterPosition);
        if (itemViewType == 1) {
            // The divider under a menu row is hidden when the next item is a style 2 or style 3
            // row, or when this row is the last item, so a line never sits directly above a
            // header, a split or the list end.
            if (menuList.size() > adapterPosition + 1) {
                if (menuList.get(adapterPosition + 1).getMenustyle().equals("2") || menuList.get(adapterPosition + 1).getMenustyle().equals("3")) {
                    ((ViewHolder1)holder).view_home_line.setVisibility(View.GONE);
                } else {
                    ((ViewHolder1)holder).view_home_line.setVisibility(View.VISIBLE);
                }
            } else {
                ((ViewHolder1)holder).view_home_line.setVisibility(View.GONE);
            }
            // An isnewmenu value of "1" puts a red point to the right of the row title; any other
            // value, including null, uses a white drawable in the same slot so the title layout
            // stays the same.
            if ("1".equals(menuList.get(adapterPosition).getIsnewmenu())) {
                ((ViewHolder1) holder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(R.drawable.red_point));
            } else {
                ((ViewHolder1) holder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(R.drawable.white_bg));
            }
            ((ViewHolder1) holder).stv_wdyqm.getLeftTextView().setText(menuList.get(adapterPosition).getMenuname() + "  ");
            ((ViewHolder1) holder).stv_wdyqm.getRightTextView().setText(menuList.get(adapterPosition).getMenuintro() + "");
            // fontstyle is a hex colour without the hash, e.g. "FF5722" becomes "#FF5722"; a
            // malformed value makes parseColor throw, which is swallowed, so the right text keeps
            // its layout colour.
            if (menuList.get(adapterPosition).getFontstyle() != null) {
                try {
                    ((ViewHolder1) holder).stv_wdyqm
                            .setRightTextColor(Color.parseColor("#"+menuList.get(adapterPosition).getFontstyle()));
                } catch (Exception e) {
                }
            }
            try {
                // Loads the menu icon into the row's left icon with a default menu placeholder for
                // both loading and error states.
                Glide.with(mActivity).load(menuList.get(adapterPosition).getMenuicon()).dontAnimate().placeholder(R.drawable.icon_default_menu)
                        .error(R.drawable.icon_default_menu).into(((ViewHolder1) holder).stv_wdyqm.getLeftIconIV());
            } catch (Exception e) {
                // If Glide throws, the icon is loaded through ImageUtils instead, setting the menu
                // placeholder as its default images right before that load.
                ImageUtils.setDefaultImages(R.drawable.icon_default_menu, R.drawable.icon_default_menu, R.drawable.icon_default_menu);
                ImageUtils.loadImage(mActivity, menuList.get(adapterPosition).getMenuicon(), ((ViewHolder1) holder).stv_wdyqm.getLeftIconIV());
            }
            if (menuList.size() >= 1 && (adapterPosition == menuList.size() - 1)) {
                ((ViewHolder1) holder).view_home_line.setVisibility(View.GONE);
            }
            // Menu code picks the row's right-side content and badge; a badge number of -1 marks
            // the row as having something new and 0 clears the mark.
            switch (menuList.get(adapterPosition).getMenucode()) {
                case "app_comment":
                    UserInfo userInfo_comment = this.userInfo;
                    // The comment row is marked when either the comment flag or the reply flag on
                    // the stored user info equals "1".
                    if (userInfo_comment != null && ("1".equals(userInfo_comment.getIsShowRedHotCommcnd()) || "1".equals(userInfo_comment.getIsShowRedHotReplyCommcnd()))) {
                        ((ViewHolder1) holder).badge.setBadgeNumber(-1);
                    } else {
                        ((ViewHolder1) holder).badge.setBadgeNumber(0);
                    }
                    break;
                case "app_myarticle":
                    UserInfo userInfo_myarticle = this.userInfo;
                    if (userInfo_myarticle != null && "1".equals(userInfo_myarticle.getIsShowRedMyArticle())) {
                        ((ViewHolder1) holder).badge.setBadgeNumber(-1);
                    } else {
                        ((ViewHolder1) holder).badge.setBadgeNumber(0);
                    }
                    break;
                // With a version response the right text reads the new_version string, then "V",
                // then the response code, e.g. code 2.3.1 gives the new-version text followed by
                // V2.3.1, and the row is marked.
                case "app_appversion":
                    if (mCheckVersionResponse == null) {
                        ((ViewHolder1) holder).stv_wdyqm.getRightTextView().setText(AppUtils.getVersionName(mActivity) + "");
                        ((ViewHolder1) holder).badge.setBadgeNumber(0);
                    } else {
                        ((ViewHolder1) holder).stv_wdyqm.getRightTextView().setText(mActivity.getResources().getString(R.string.new_version) + "V" + mCheckVersionResponse.code);
                        ((ViewHolder1) holder).badge.setBadgeNumber(-1);
                    }
                    break;
                case "app_clearcache": {

                    // Size is measured asynchronously on every bind, so each rebind of the list
                    // refreshes the cache row text once the io work finishes.
                    getCacheSize(((ViewHolder1) holder).stv_wdyqm);
                    break;
                }
                // Rows with any other code get a right arrow and no badge mark.
                default: {
                    ((ViewHolder1) holder).stv_wdyqm.setRightIcon(R.drawable.home_right_arrow);
                    ((ViewHolder1) holder).badge.setBadgeNumber(0);
                    break;
                }
            }
            ((ViewHolder1) holder).stv_wdyqm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tap logs a "Me" event whose bundle is built from "me_" plus the menu
                    // code, e.g. "me_app_setting", before the code is dispatched.
                    mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_" + menuList.get(adapterPosition).getMenucode()));
                    switch (menuList.get(adapterPosition).getMenucode()) {
                        case "app_facebookpage":
                            AppUtils.openUrl(menuList.get(adapterPosition).getLinkurl(), mActivity);
                            break;
                        case "app_savedhistory":
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("save_history"));
                            // Several codes require a logged-in session: an empty token shows a
                            // login toast and returns without opening anything.
                            if (UserSession.getToken().isEmpty()) {
                                ToastUtils.showLongToast(mActivity, R.string.please_login);
                                return;
                            }
                            mActivity.startActivity(NovelHistoryActivity.getIntent(mActivity));
                            break;
                        case "app_language":
                            mActivity.startActivity(LanguageChooseActivity.getIntent(mActivity));
                            break;
                        case "app_reportabug":
                            if (UserSession.getToken().isEmpty()) {
                                ToastUtils.showLongToast(mActivity, R.string.please_login);
                                return;
                            }

                            mActivity.startActivity(HomeMoreActivity.getIntent(
                                    mActivity,
                                    SettingFeedbackFragment.class.getName(),
                                    "report_a_bug"));
                            break;
                        case "app_contactus":
                            // A menutype of "0" opens the in-app feedback fragment tagged
                            // "contact_us"; any other value opens the web task screen with the
                            // row's link, so menutype must be non-null for this code.
                            if (menuList.get(adapterPosition).getMenutype().equals("0")) {
                                if (UserSession.getToken().isEmpty()) {
                                    ToastUtils.showLongToast(mActivity, R.string.please_login);
                                    return;
                                }

                                mActivity.startActivity(HomeMoreActivity.getIntent(
                                        mActivity,
                                        SettingFeedbackFragment.class.getName(),
                                        "contact_us"));
                            } else {
                                if (UserSession.getToken().isEmpty()) {
                                    ToastUtils.showLongToast(mActivity, R.string.please_login);
                                    return;
                                }

                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl(), menuList.get(adapterPosition).getMenucode()));
                            }
                            break;
                        case "app_clearcache":
                            // The same row view is passed in so the cleaner can reset its size
                            // text to "0B" when deletion finishes.
                            clearCache(((ViewHolder1) holder).stv_wdyqm);
                            break;
                        case "app_appversion":
                            // The store is opened only when a version response has been stored;
                            // without one the tap only logs the analytics event.
                            if (mCheckVersionResponse != null) {
                                if (mCheckVersionResponse.updatetype != null) {
                                    AppUtils.openInStore(mCheckVersionResponse.url, mActivity);
                                } else {
                                    AppUtils.openInStore(mCheckVersionResponse.url, mActivity);
                                }
                            }
                            break;
                        case "app_setting":
                            mActivity.startActivity(SettingActivity.getIntent(mActivity));
                            break;
                        case "app_h5_interinvitationcode":
                            // Invitation-code entry is left to the host through the constructor's
                            // callback, which gets the tapped item.
                            appInterInvitationCode.onItemClick(menuList.get(adapterPosition));
                            break;
                        case "app_aboutsharemoney":
                            mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl(), "app_aboutsharemoney"));
                            break;
                        case "app_game_parameter":
                            mActivity.startActivity(TaskContreHorizontalVerticalActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl()));
                            break;
                        case "app_game_disparameter":
                            // Same screen as app_game_parameter but with the extra
                            // "Dont_Add_Param" argument passed to its intent builder.
                            mActivity.startActivity(TaskContreHorizontalVerticalActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl(), "Dont_Add_Param"));
                            break;
                        case "Compound_card":
                            // TextUtils.isEmpty also treats a null token as empty, and here a
                            // missing login opens the login screen instead of showing a toast.
                            if (TextUtils.isEmpty(UserSession.getToken())) {
                                FirstOpenTracker firstOpenTracker = new FirstOpenTracker();
                                firstOpenTracker.startLoginActivity(mActivity);
                            } else {
                                WordCollectTaskActivity.open(mActivity);
                            }
                            break;
                        default:
                            // Unlisted codes need a login, then open the web task screen with the
                            // row's link and code, except menutype "2", which opens the link
                            // through AppUtils.openUrl.
                            if (UserSession.getToken().isEmpty()) {
                                ToastUtils.showLongToast(mActivity, R.string.please_login);
                                return;
                            }
                            if (menuList.get(adapterPosition).getMenutype() == null) {
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl(), menuList.get(adapterPosition).getMenucode()));
                            } else {
                                //外部网页
                                if (menuList.get(adapterPosition).getMenutype().equals("2")) {
                                    AppUtils.openUrl(menuList.get(adapterPosition).getLinkurl(), mActivity);
                                } else {
                                    mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(adapterPosition).getLinkurl(), menuList.get(adapterPosition).getMenucode()));
                                }
                            }

                            break;
                    }
                }
            });
        } else if (itemViewType == 2) {
            ((ViewHolder2) holder).tv_about_this_app.setText(menuList.get(adapterPosition).getMenuname());
        } else if (itemViewType == 4) {
            // Tip rows use the delete_remind image as their default for loading and errors before
            // loading the item icon.
            ImageUtils.setDefaultImages(R.drawable.delete_remind, R.drawable.delete_remind, R.drawable.delete_remind);
            ImageUtils.loadImage(mActivity, menuList.get(adapterPosition).getMenuicon(), ((ViewHolder4) holder).iv_left_tip);
            ((ViewHolder4) holder).tv_item_tip.setText(menuList.get(adapterPosition).getMenuname());
            // The button text is replaced only by a non-null, non-empty intro; otherwise the
            // layout's own text stays.
            if (menuList.get(adapterPosition).getMenuintro() != null) {
                if (!menuList.get(adapterPosition).getMenuintro().isEmpty()) {
                    ((ViewHolder4) holder).tv_open.setText(menuList.get(adapterPosition).getMenuintro());
                }
            }
            ((ViewHolder4) holder).tv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the tip button opens the link through AppUtils.openUrl for menutype
                    // "2" and the web task screen for any other or null menutype.
                    if (menuList.get(adapterPosition).getMenutype() != null) {
                        if (menuList.get(adapterPosition).getMenutype().equals("2")) {
                            AppUtils.openUrl(menuList.get(adapterPosition).getLinkurl(), mActivity);
                        } else {
                            mActivity.startActivity(TaskContreActivity.getIntent(mActivity,
                                    menuList.get(adapterPosition).getLinkurl(), menuList.get(adapterPosition).getMenucode()));
                        }
                    } else {
                        mActivity.startActivity(TaskContreActivity.getIntent(mActivity,
                                menuList.get(adapterPosition).getLinkurl(), menuList.get(adapterPosition).getMenucode()));
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 to 4 inflate their own layouts; style 3 rows are never touched again by
        // onBindViewHolder because their layout has nothing to fill.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_supertextview, parent, false);
            return new ViewHolder1(view, mActivity);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_aboutapp, parent, false);
            return new ViewHolder2(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_split, parent, false);
            return new ViewHolder3(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_tip, parent, false);
            return new ViewHolder4(view);
        } else {
            // Any other menustyle gets an empty view marked GONE, so an unknown style takes no
            // space and onBindViewHolder leaves it alone.
            View parentView = new View(mActivity);
            parentView.setVisibility(View.GONE);
            return new ViewHolder(parentView);
        }
    }

    /**
     * Holds the menu row widgets: the two-sided text view, a badge attached to its left text and
     * the divider below it.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public SuperTextView stv_wdyqm;
        public Badge badge;
        public View view_home_line;

        public ViewHolder1(View view, Context context) {
            super(view);
            stv_wdyqm = view.findViewById(R.id.stv_wdyqm);
            TextView leftTextView = stv_wdyqm.getLeftTextView();
            // Adds 10dp of right padding to the left text so the badge bound to that text at its
            // vertical-center end has room beside the title.
            leftTextView.setPadding(0, 0, DisplayUtil.dp2px(context, 10), 0);
            view_home_line = view.findViewById(R.id.view_home_line);
            // The badge starts cleared (number 0) and is set per row during binding.
            badge = new QBadgeView(context)
                    .bindTarget(stv_wdyqm.getLeftTextView())
                    .setBadgeNumber(0)
                    .setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        }
    }

    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView tv_about_this_app;

        public ViewHolder2(View view) {
            super(view);
            tv_about_this_app = view.findViewById(R.id.tv_about_this_app);
        }
    }

    /**
     * Split rows only need a plain holder because binding never changes them.
     */
    public static class ViewHolder3 extends RecyclerView.ViewHolder {
        public ViewHolder3(View view) {
            super(view);
        }
    }

    public static class ViewHolder4 extends RecyclerView.ViewHolder {
        public ImageView iv_left_tip;
        public TextView tv_item_tip;
        public TextView tv_open;

        public ViewHolder4(View view) {
            super(view);
            iv_left_tip = view.findViewById(R.id.iv_left_tip);
            tv_item_tip = view.findViewById(R.id.tv_item_tip);
            tv_open = view.findViewById(R.id.tv_open);
        }
    }

    /**
     * Holder for the hidden placeholder view created for unknown view types.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Span lookup installed by onAttachedToRecyclerView for grid managers.
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private GridLayoutManager gridManager;
        private RecyclerView.Adapter adapter;

        public GridSpanSizeLookup(GridLayoutManager gridManager, RecyclerView.Adapter adapter) {
            this.gridManager = gridManager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // Every position takes 4 spans whatever the item, so in a grid of 4 spans each menu
            // item fills a whole row.
            return 4;
        }
    }

    /**
     * Returns false, which onViewAttachedToWindow checks before making the first and last items
     * span the full width of a staggered grid.
     */
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (hasHeaderView()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(holder.getLayoutPosition() == 0|| holder.getLayoutPosition()==getItemCount()-1);
            }
        }
    }

    /**
     * Clears and refills the existing list, then rebinds all rows, which also starts a new
     * cache-size measurement if a clear-cache row is present.
     */
    public void addDataCommentListResponse(List<GetMyPageMenuItemBean> list) {
        menuList.clear();
        menuList.addAll(list);
        notifyDataSetChanged();
    }


    // Clears cookies, WebView data and the cache directories in the background
    public void clearCache(final SuperTextView view) {
        // Deletion runs on an io thread and the result is delivered on the main thread; the
        // emitted value is always 0 and only signals completion.
        Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> e) {
                try {
                    // The legacy CookieSyncManager instance is created before use, then all
                    // cookies are removed and the removal is synced to storage.
                    CookieSyncManager.createInstance(mActivity);
                    CookieManager.getInstance().removeAllCookie();
                    CookieSyncManager.getInstance().sync();

                    mActivity.deleteDatabase("webview.db");
                    mActivity.deleteDatabase("webviewCache.db");
                    // From API 24 the WebView folder is found under the data directory as
                    // app_webview; older versions reach the same folder through getDir("webview"),
                    // which Context names with an app_ prefix and creates if missing.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        File dataDir = mActivity.getApplicationContext().getDataDir();
                        if (dataDir != null) {
                            FileUtil.deleteDirectory(dataDir.getAbsolutePath() + "/app_webview");
                        }
                    } else {
                        File cacheDir = mActivity.getApplicationContext().getDir("webview", 0);

                        if (cacheDir != null) {
                            FileUtil.deleteDirectory(cacheDir.getAbsolutePath());
                        }
                    }

                    // Internal and external cache paths stay null when the platform returns no
                    // directory, and null paths are skipped below.
                    File cacheDir1 = mActivity.getApplicationContext().getCacheDir();
                    String pathCache = null;
                    if (cacheDir1 != null) {
                        pathCache = cacheDir1.getAbsolutePath();
                    }

                    File externalCacheDir = mActivity.getApplicationContext().getExternalCacheDir();
                    String exPathCache = null;
                    if (externalCacheDir != null) {
                        exPathCache = externalCacheDir.getAbsolutePath();
                    }
                    // The two folders under the app's storage root are deleted in addition to the
                    // platform cache directories, matching the four directories getCacheSize
                    // measures.
                    String path = CachePaths.ROOT_PATH + CachePaths.CACHE_DIR;
                    String path2 = CachePaths.ROOT_PATH + CachePaths.TEMP_DIR;
                    if (pathCache != null) {
                        FileUtil.deleteDirectory(pathCache);
                    }
                    if (exPathCache != null) {
                        FileUtil.deleteDirectory(exPathCache);
                    }
                    FileUtil.deleteDirectory(path);
                    FileUtil.deleteDirectory(path2);
                    e.onNext(0L);
                    e.onCompleted();
                } catch (Exception ex) {
                    // Any failure still emits and completes, so the toast and the "0B" text appear
                    // even when some deletion did not happen.
                    e.onNext(0L);
                    e.onCompleted();
                }


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long o) {
                        // The toast joins the clear_cache string with the last measured size held
                        // in cache, e.g. a prior measurement of 2.4MB is shown after the message.
                        ToastUtils.showLongMessage(mActivity, mActivity.getString(R.string.clear_cache) + cache);
                        view.getRightTextView().setText("0B");
                    }
                });
    }

    /**
     * Directory paths are resolved on the calling thread and only the size walk runs on the io
     * thread; the formatted result is stored in cache and shown in the row's right text.
     */
    public void getCacheSize(SuperTextView view) {
        File cacheDir1 = mActivity.getApplicationContext().getCacheDir();
        String pathCache = null;
        if (cacheDir1 != null) {
            pathCache = cacheDir1.getAbsolutePath();
        }
        File externalCacheDir = mActivity.getApplicationContext().getExternalCacheDir();
        String exPathCache = null;
        if (externalCacheDir != null) {
            exPathCache = externalCacheDir.getAbsolutePath();
        }


        String path = CachePaths.ROOT_PATH + CachePaths.CACHE_DIR;
        String path2 = CachePaths.ROOT_PATH + CachePaths.TEMP_DIR;

        String finalPathCache = pathCache;
        String finalExPathCache = exPathCache;
        Observable.create(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> e) {
                try {
                    // Sums the four directory sizes, e.g. 1,000 + 0 + 500 + 0 bytes gives 1,500; a
                    // null path is passed as is when its directory was not available.
                    long totalLong = FileSizeUtil.getDirectorySize(finalPathCache) + FileSizeUtil.getDirectorySize(finalExPathCache) + FileSizeUtil.getDirectorySize(path) + FileSizeUtil.getDirectorySize(path2);
                    e.onNext(totalLong);
                    e.onCompleted();
                } catch (Exception ex) {
                    // Any exception while measuring reports 0 bytes so the row still shows a
                    // formatted size.
                    e.onNext(0L);
                    e.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long s) {
                        // The formatted size is kept so a later clearCache toast can report it.
                        cache = FileSizeUtil.formatFileSize(s);
                        view.getRightTextView().setText(cache + "");
                    }
                });
    }

    // 获取版本更新
    public void setCheckVersionResponse(CheckVersionResponse versionResponse) {
        this.mCheckVersionResponse = versionResponse;
        // Rebinds every row so the version row switches to the new-version text and badge and
        // enables opening the store.
        notifyDataSetChanged();
    }

    // 获取用户信息，根据里面的isShowRedHotCommcnd/isShowRedHotReplyCommcnd/isShowRedMyArticle判断是否有新消息
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Rebinds every row so the comment and article badges reflect the new user flags.
        notifyDataSetChanged();
    }
}
