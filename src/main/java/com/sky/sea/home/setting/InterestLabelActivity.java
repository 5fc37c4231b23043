/*
 * Loads the user's interest labels through a presenter, shows them as toggleable chips in a
 * wrapping flexbox list, and then either moves on to the main screen or saves the choice to the
 * server. The int extra "flag" picks the mode: 0, which is also the value when the extra is
 * absent, is first-run mode with a bottom button; any other value shows a back button and an OK
 * action. The presenter reports back through the view callbacks, and a failed or empty load sends
 * the user straight on to the main screen. Each item's select field in the shared data list holds
 * the user's choice.
 */
package com.sky.sea.home.setting;

import core.ui.common.title.TitleBar;
import app.dialog.LoadingDialog;
import core.mvp.module.label.contract.InterestLabelView;
import core.mvp.module.label.contract.InterestLabelPresenter;
import core.mvp.module.label.InterestLabelPresenterImpl;
import app.session.UserSession;
import com.sky.sea.util.ToastUtils;

import base.lib.common.util.SharedPrefsUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.BaseRecyclerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.net.request.GetMyInterestLabelRequest;
import com.sky.sea.net.request.SaveMyInterestLabelRequest;
import com.sky.sea.net.response.GetMyInterestLabelResponse;
import com.sky.sea.util.view.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class InterestLabelActivity extends BaseActivity  implements InterestLabelView,
        SwipeRefreshLayout.OnRefreshListener , View.OnClickListener{

    @ViewInject(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    @ViewInject(R.id.srl_list)
    public SwipeRefreshLayout srl_list;
    @ViewInject(R.id.fl_article_list)
    public FrameLayout fl_content;
    @ViewInject(R.id.ll_label_bottom)
    public LinearLayout ll_label_bottom;
    @ViewInject(R.id.tv_finshed)
    public TextView tv_finshed;
    /**
     * First-run mode value; flag is only ever compared with this, so any other value takes the
     * settings branch.
     */
    private final int firstFlag = 0;
    private final int setFlag =1;
    private int flag;
    private TitleBar titleUtil;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, and each item's
     * select value (0 unselected, 1 selected) is the only record of the user's choice.
     */
    private ArrayList<GetMyInterestLabelResponse.InterestLabel> data = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private EmptyView emptyView;
    private InterestLabelPresenter presenter;

    /**
     * Launch extras, forwarded unchanged to the main screen by goMain.
     */
    private Bundle bundle;

    /**
     * Static overload by arity; the no-argument getIntent() calls in onCreate still return this
     * activity's own launching intent.
     */
    public static Intent getIntent(Context context,int flag){
        Intent intent = new Intent(context,InterestLabelActivity.class);
        intent.putExtra("flag",flag);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest_labe_layoutl);
        ViewUtils.inject(this);
        // Written on every creation, in either mode, before any data loads.
        SharedPrefsUtil.putBoolean("first_interst_Label",true);//第一次兴趣标签
        bundle = getIntent().getExtras();
        // Without the extra, flag keeps its field default of 0, so the screen opens in first-run
        // mode.
        if(getIntent().hasExtra("flag")){
            flag = getIntent().getIntExtra("flag",0);
        }
        presenter = new InterestLabelPresenterImpl(this);
        // Order matters: initAllView creates the adapter that initListener attaches to, and
        // presenter must exist before initData calls it.
        initTitle();
        initAllView();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(MainApplication.getInstance()!=null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent
                    (FirebaseAnalytics.Event.SCREEN_VIEW, MainApplication.getScreenBundle("Interest_labe_page", getClass().getSimpleName()));

        }
    }

    /**
     * 跳转到主页
     */
    private void goMain(){
        Intent intent = MainActivity.getIntent(this);
        // Forwards the original extras, then finish() closes this screen so it is not left under
        // the main screen.
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
        finish();
    }

    private void initAllView() {
        if(flag==firstFlag){
            ll_label_bottom.setVisibility(View.VISIBLE);
        }else{
            ll_label_bottom.setVisibility(View.GONE);
        }
        // Tapping retry on the empty or error view reloads the labels.
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();
            }
        });
        emptyView.init();
        fl_content.addView(emptyView.getView());

        srl_list.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_red_ff6464),
                ContextCompat.getColor(this, R.color.color_green_8ec31f),
                ContextCompat.getColor(this, R.color.color_black_646f7f),
                ContextCompat.getColor(this, R.color.color_blue_4562e9));
        srl_list.setOnRefreshListener(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // Wrapping rows let chips of different widths flow onto as many lines as needed.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);// 按正常方向换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);// 主轴为水平方向，起点在左端
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_EVENLY);//子项之间及两端间距相等
        srv_list.setLayoutManager(flexboxLayoutManager);
        adapter = new BaseRecyclerAdapter(this,data);
        adapter.addItemViewDelegate(new InterestLabelDelegate(this));
        srv_list.setAdapter(adapter);
    }

    /**
     * Called from onCreate, pull-to-refresh and the empty-view retry; the result arrives in
     * getMyInterestLabelSuccess or getMyInterestLabelError.
     */
    private void initData() {
        presenter.loadInterestLabels(new GetMyInterestLabelRequest(UserSession.getUserId()));
    }

    private void initListener() {
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards against a stale position after the list has been refilled.
                if(data.size()>position && position>=0){
                    //0是没选中，1是选中
                    data.get(position).setSelect(data.get(position).getSelect()==0?1:0);
                    adapter.notifyDataSetChanged();
                    //首次进入时，根据是否有选中项切换按钮状态
                    if(flag==firstFlag){
                        for (GetMyInterestLabelResponse.InterestLabel m : data) {
                            if (m.getSelect() == 1) {
                                titleUtil.actionText.setVisibility(View.VISIBLE);
                                tv_finshed.setText(R.string.im_finished);
                                tv_finshed.setSelected(true);
                                return;
                            }else{
                                titleUtil.actionText.setVisibility(View.GONE);
                                tv_finshed.setText(R.string.decide_later);
                                tv_finshed.setSelected(false);
                            }
                        }
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initTitle() {
        titleUtil = new TitleBar(this);
        if(flag==firstFlag){
            // In first-run mode only the bottom button offers navigation until a label is chosen.
            titleUtil.container.setVisibility(View.INVISIBLE);
            titleUtil.actionText.setText(R.string.skip_this);
            titleUtil.actionText.setVisibility(View.GONE);
            titleUtil.actionText.setTextColor(ContextCompat.getColor(this, R.color.gray_777777));
            titleUtil.backButton.setVisibility(View.GONE);
            titleUtil.titleText.setVisibility(View.GONE);
        }else {
            titleUtil.container.setVisibility(View.VISIBLE);
            titleUtil.actionText.setText("OK");
            titleUtil.actionText.setVisibility(View.VISIBLE);
            titleUtil.actionText.setTextColor(ContextCompat.getColor(this, R.color.red_e61937));
            titleUtil.backButton.setImageResource(R.drawable.back);
            titleUtil.backButton.setVisibility(View.VISIBLE);
            titleUtil.backButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            titleUtil.titleText.setVisibility(View.VISIBLE);
            titleUtil.titleText.setText(R.string.favorite_content_tag);
        }
        // In first-run mode the action leaves without saving; otherwise it sends the selected ids
        // to the server.
        titleUtil.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(flag==firstFlag){
                    goMain();
                }else{
                    String id_str = "";
                    for (GetMyInterestLabelResponse.InterestLabel myls : data) {
                        if (myls.getSelect() == 1) {
                            // Ids 3 and 7 selected give "3,7," here, trimmed to "3,7" below.
                            id_str += myls.getId() + ",";
                        }
                    }
                    // With nothing selected no request is sent and the screen stays open.
                    if (id_str.length() > 0) {
                        id_str = id_str.substring(0, id_str.length() - 1);
                        presenter.saveInterestLabels(new SaveMyInterestLabelRequest(UserSession.getUserId(),id_str));
                    }
                }
            }
        });
    }

    @Override
    public void getMyInterestLabelError() {
        // The error view is shown and the screen is then left at once.
        emptyView.showError();
        goMain();
    }

    @Override
    public void getMyInterestLabelSuccess(GetMyInterestLabelResponse response) {
        if(response!=null){
            // Only a non-empty list replaces the shown items; a null response counts as an error,
            // an empty one as empty, and both move on to the main screen.
            if(response.getLabel()!=null&&response.getLabel().size()>0){
                emptyView.hide();
                data.clear();
                data.addAll(response.getLabel());
                adapter.notifyDataSetChanged();
            }else{
                emptyView.showEmpty();
                goMain();
            }
        }else{
            emptyView.showError();
            goMain();
        }
    }

    @Override
    public void saveMyInterestLabelSuccess() {
        // Clears the locally stored first-run selection once the server copy is saved.
        SharedPrefsUtil.putString("select_label","");//清空本地已选择的标签
        //保存成功
        finish();
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialog.show(this, msg);
    }

    @Override
    public void cancelLoading() {
        LoadingDialog.dismiss();
        // Also ends the pull-to-refresh spinner, which is started by the swipe rather than by
        // showLoading.
        if(srl_list!=null){
            srl_list.setRefreshing(false);
        }
    }

    @Override
    public void msg(String msg) {
        ToastUtils.show(this,msg);
    }

    @Override
    public void onRefresh() {
        initData();
    }


    /**
     * Bound through the xutils annotation; the bottom button stores the selection locally instead
     * of sending it to the server, then always goes to the main screen.
     */
    @OnClick(R.id.tv_finshed)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finshed:
                String select = "";
                for (GetMyInterestLabelResponse.InterestLabel m : data) {
                    if (m.getSelect() == 1) {
                        select += m.getId() + ",";
                    }
                }
                //保存已选择
                if (select.length() > 0) {
                    // Stored as comma-joined ids such as "3,7"; with nothing selected, any earlier
                    // value under this key is left unchanged.
                    SharedPrefsUtil.putString("select_label", select.substring(0, select.length() - 1));
                }

                goMain();
                break;
        }
    }
}
