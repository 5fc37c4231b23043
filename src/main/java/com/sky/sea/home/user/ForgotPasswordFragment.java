/*
 * Shows a reset-password chooser with an email option and a phone option. Each tapped option logs
 * an analytics event, opens a HomeMoreActivity hosting the matching fragment and finishes the
 * current activity. A "type" extra read from the launching intent is passed on only along the
 * phone path. The fragment listens on the event bus from initView until onDestroy, and a
 * login-update message closes the hosting activity once a user is stored.
 */
package com.sky.sea.home.user;

import app.titlebar.TitleBarHolder;

import app.session.UserSession;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.util.ClickThrottle;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordFragment extends BaseFragment implements View.OnClickListener{
	/**
	 * Region code forwarded to the phone screen; it stays empty when the launching intent has no
	 * "type" extra.
	 */
	private String mobileRegionCode = "";
	
	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(R.layout.forgot_password_fragment_layout, null);
		ViewUtils.inject(this, view);
		// Paired with the unregister in onDestroy, so login events are received for the whole life
		// of the view.
		EventBusHelper.getInstance().register(this);
		if (getTopActivity().getIntent().hasExtra("type")) {
			mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
		}
		initTitle();
		initData();
		
		return view;
	}

	@Override
	@OnClick({R.id.ll_find_email,R.id.ll_find_phone})
	public void onClick(View v) {
		// Taps repeated on the same view id within the throttle window are dropped, so one tap
		// opens one screen.
		if (ClickThrottle.isRepeatedAction(v.getId())) {
			return;
		}
		switch (v.getId()) {
		case R.id.ll_find_email:
			mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_email"));
			startActivity(HomeMoreActivity.getIntent(getTopActivity(), EmailFindFragment.class.getName()));
			// Finishing here replaces this chooser with the opened screen instead of leaving it
			// underneath.
			this.getTopActivity().finish();
			break;
		case R.id.ll_find_phone:
			mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number"));
			startActivity(HomeMoreActivity.getIntent(getTopActivity(), PhoneFindFragment.class.getName(),mobileRegionCode));
			this.getTopActivity().finish();
			break;

		default:
			break;
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventBusMessage message) {
		// Closes only for the login-update message and only when the session now holds at least
		// one user; the isFinishing check avoids finishing an activity that is already closing.
		if(EventBusMessage.MESSAGELOGINUPDATE == message&&!UserSession.getUsers().isEmpty()) {
			if(getTopActivity()!=null&&!getTopActivity().isFinishing()) {
				getTopActivity().finish();
			}
		}
	}
	
	private void initTitle() {
		TitleBarHolder holder = new TitleBarHolder(view);
		holder.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back first tries to pop the back stack of content_frame; the activity is
				// finished only when nothing was popped.
				if (!com.sky.sea.util.FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
					getTopActivity().finish();
				}
			}
		});

		holder.backButton.setImageResource(R.drawable.back);
		holder.backButton.setVisibility(View.VISIBLE);
		holder.titleText.setText(R.string.reset_password);
	}


	private void initData() {
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBusHelper.getInstance().unregister(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}
	

}
