/*
 * Shows the article categories in a three-column grid and highlights the one whose index arrived
 * in the "homeMyPosition" extra. onCreate sets the layout, injects views and posts message 1 to
 * mHandler. That message later runs initTitle, which stores the highlighted index, and then
 * getTypeData, which fetches the category list. A reply with code 1000 is turned into a list and
 * passed to typeListResultHanlder, which builds the adapter. The adapter reads the stored index
 * when binding, so initTitle has to run before the data arrives. Tapping a cell opens MainActivity
 * on the article tab and posts the tapped index on the event bus.
 */
package com.sky.sea.home.work;

import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;
import com.sky.sea.util.ToastUtils;
import com.sky.sea.util.FragmentUtils;
import app.common.core.net.ApiRequests;
import app.common.core.net.ApiResult;

import network.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.HomeMyColumnBean;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.response.ArticleTypeListResponse;

import java.util.List;

import eventbus.EventBusHelper;

public class HomeMyColumnWorkActivity extends BaseActivity {
    @ViewInject(R.id.home_my_column_recycler)
    private RecyclerView home_my_column_recycler;
    private HomeMyColunmAdapter adapter;
    /**
     * Highlighted index as a string, set in initTitle and parsed by setSelected for each bound
     * cell.
     */
    private String homeColumnPosition;
    public String lastPressIndex = "";
    /**
     * The no-argument Handler is tied to the thread that creates it, here the main thread. Message
     * 1 therefore defers title and data setup until after onCreate returns.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    initTitle();
                    getTypeData();
                    break;
            }
        }
    };

    /**
     * positionColumn must parse as an integer because setSelected runs Integer.valueOf on it. For
     * example, "2" highlights the third cell.
     */
    public static Intent getIntent(Context context, String positionColumn) {
        Intent intent = new Intent(context, HomeMyColumnWorkActivity.class);
        intent.putExtra("homeMyPosition", positionColumn);
        return intent;
    }

    private void getTypeData() {
        // With no network it shows a toast and dismisses the shared loading dialog, and the grid
        // gets no adapter.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        ArticleTypeListRequest request = new ArticleTypeListRequest();
        ApiRequests.getArticleTypeList(request, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                LogUtils.i(arg1);
            }

            @Override
            public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
                ApiResult apiResult = ApiResult.parse(responseInfo.result);
                if (apiResult == null) {
                    return;
                }
                // msg is read as "code|text". For "1|abc", split gives ["1","abc"] and "abc" is
                // toasted. A msg with no '|' or with a first part other than "1" shows nothing.
                String msg = apiResult.getMsg();
                if (msg != null) {
                    String[] msgs = msg.split("\\|");
                    if (msgs.length > 1) {
                        String code = msgs[0];
                        if ("1".equals(code)) {
                            ToastUtils.showMessage(HomeMyColumnWorkActivity.this, "" + msgs[1]);
                        }
                    }
                }
                // Only code 1000 passes data on; the toast check above runs whatever the code is.
                if (apiResult.getCode() == 1000) {
                    List<ArticleTypeListResponse> responses = ArticleTypeListResponse.getclazz2(apiResult.getData());
                    typeListResultHanlder(responses);
                }
            }
        });
    }

    /**
     * Wraps the tapped adapter position in a HomeMyColumnBean and posts it on the shared event bus
     * to whatever subscribes to that type.
     */
    private void inDate(int i) {
        HomeMyColumnBean bean = new HomeMyColumnBean();
        bean.position = i;
        EventBusHelper.getInstance().post(bean);
    }

    private void initTitle() {
        TitleBar titleBar = new TitleBar(this);
        homeColumnPosition = getIntent().getStringExtra("homeMyPosition");
        titleBar.backButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.backButton.setImageResource(R.drawable.back);
        titleBar.backButton.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.my_columns);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_my_column_layout);
        ViewUtils.inject(this);
        // The title and the fetch wait for this message instead of running inline in onCreate.
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes message 1 if it is still queued, so initTitle and getTypeData never run after
        // the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops a fragment from content_frame or else finishes. The method returns true for
        // every key, so default key handling never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!FragmentUtils.popFragment(this, R.id.content_frame)) {
                finish();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MainApplication.getInstance() != null) {//在线页面统计
            // Logs a screen_view event with the screen name and class name each time the activity
            // resumes, but only when the application instance exists.
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view", MainApplication.getScreenBundle("My_column_page", getClass().getSimpleName()));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void typeListResultHanlder(List<ArticleTypeListResponse> responses) {
        // A null or empty list is logged as an error and leaves the grid without an adapter.
        if (responses == null || responses.size() == 0) {
            LogUtils.e("ArticleTypeListResponse err");
            return;
        }
        // Each successful load builds a new adapter and replaces the previous one in the field and
        // on the RecyclerView.
        HomeMyColunmAdapter adapter = new HomeMyColunmAdapter(this, responses);
        HomeMyColumnWorkActivity.this.adapter = adapter;
        home_my_column_recycler.setHasFixedSize(true);
        // Three cells per row, so 7 categories lay out as rows of 3, 3 and 1.
        home_my_column_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        home_my_column_recycler.setAdapter(adapter);

    }

    public class HomeMyColunmAdapter extends RecyclerView.Adapter<HomeMyColunmAdapter.ViewHolder> {
        private Context context;
        private List<ArticleTypeListResponse> listInfo;

        public HomeMyColunmAdapter(Context context, List<ArticleTypeListResponse> listInfo) {
            this.context = context;
            this.listInfo = listInfo;
        }

        @Override
        public int getItemCount() {
            return listInfo == null ? 0 : listInfo.size();
        }

        @Override
        public HomeMyColunmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.home_my_column_item_layout, parent, false);
            final ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        public void setSelected(final HomeMyColunmAdapter.ViewHolder holder, int itemPosition) {
                // Both branches set the color and background, because a recycled holder keeps the
                // styling of the cell it showed before.
                if (itemPosition == Integer.valueOf(homeColumnPosition)) {//已选
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.item_withdrawal_money.setBackgroundResource(R.drawable.checked_bg);
                } else {//未选
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, R.color.c_3A3A3A));
                    holder.item_withdrawal_money.setBackgroundResource(R.drawable.normal_bg);
                }
        }

        @Override
        public void onBindViewHolder(final HomeMyColunmAdapter.ViewHolder holder, final int position) {
            // A null or empty catalog name leaves the cell's text as it was.
            final ArticleTypeListResponse response = listInfo.get(position);
            if (response.getCatalogname() != null && !TextUtils.equals("", response.getCatalogname())) {
                holder.item_withdrawal_money.setText(response.getCatalogname());
            }
            holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click opens MainActivity on its article tab, highlights this cell, then
                    // posts the index.
                    startActivity(MainActivity.getIntent(context, MainActivity.TABHomeArticle));
                    holder.item_withdrawal_money.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.item_withdrawal_money.setBackgroundResource(R.drawable.checked_bg);
                    // position is the value captured when this holder was bound.
                    inDate(position);
                }
            });
            setSelected(holder, position);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView item_withdrawal_money;
            public LinearLayout linear_item_money_button_home_layout;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both child views are looked up once per holder, when the holder is created.
                this.item_withdrawal_money = (TextView) itemView.findViewById(R.id.item_withdrawal_money);
                this.linear_item_money_button_home_layout = (LinearLayout) itemView.findViewById(R.id.linear_item_money_button_home_layout);
            }
        }
    }
}
