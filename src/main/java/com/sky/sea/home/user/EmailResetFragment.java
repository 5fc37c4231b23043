/*
 * Shows the address a registration email went to. The address is read from the host activity's
 * "email" extra into tvEmailAddress. The title bar's back button uses BackClickListener, "finish"
 * closes the activity, and the "not received" link opens ResendEmailDialog with the address. The
 * fragment listens on the event bus from initView until onDestroy. When a login-update message
 * arrives while a user ID is set, it closes the host activity.
 */
package com.sky.sea.home.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import core.ui.common.title.TitleBar;
import com.sky.sea.EventBusMessage;
import core.main.app.user.UserManager;
import core.app.main.home.listener.BackClickListener;
import core.app.main.util.dialog.ResendEmailDialog;
import core.app.main.util.ClickFilter;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;

import eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EmailResetFragment extends BaseFragment implements View.OnClickListener{
    @ViewInject(R.id.tv_email_address)
    public TextView tvEmailAddress;
    /**
     * Shown as is when the intent has no "email" extra.
     */
    public String email="";

    @Override
    public View initView(LayoutInflater inflater) {
        view=inflater.inflate(R.layout.email_reset_fragment_layout, null);
        ViewUtils.inject(this,view);
        // Paired with the unregister in onDestroy, so events stop once the fragment is destroyed.
        EventBusHelper.getDefault().register(this);
        initTitleBar();
        // Runs after injection because it writes into tvEmailAddress.
        initEmail();
        return view;
    }

    public final void initTitleBar() {
        TitleBar titleBar=new TitleBar(view);
        titleBar.leftImage.setOnClickListener(new BackClickListener(this));
        titleBar.leftImage.setImageResource(R.drawable.back);
        titleBar.leftImage.setVisibility(View.VISIBLE);
        titleBar.titleText.setText(R.string.registration);
    }

    @OnClick({R.id.ll_finish,R.id.tv_not_receive_email})
    @Override
    public void onClick(View v) {
        // Clicks that ClickFilter reports as fast for this view's id are dropped before the
        // switch.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.ll_finish:
                getActivity().finish();
                break;
            case R.id.tv_not_receive_email:
                // Passes the address currently held in email, which is "" if the extra was absent.
                new ResendEmailDialog(getActivity()).show(email,2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMessage event) {
        if (EventBusMessage.MESSAGELOGINUPDATE == event) {
            // Finishes only when a user ID is set and the activity is still attached and not
            // already finishing.
            if (!UserManager.getUserID().isEmpty() && getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initEmail() {
        // The hasExtra check keeps the "" default rather than overwriting it with a missing value.
        if (getActivity().getIntent().hasExtra("email")) {
            email = getActivity().getIntent().getStringExtra("email");
        }
        tvEmailAddress.setText(email);
    }
}
