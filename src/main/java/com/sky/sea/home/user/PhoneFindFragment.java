/*
 * Collects a phone number and region code, asks the server whether that number is registered, and
 * on success opens the phone reset screen with the combined number and closes this one. initView
 * picks the region label from the intent's "type" extra, then the saved "mobileRegionCode"
 * preference, then initCountry, which tries the IP country, the cached mobile-registration
 * countries and finally a network fetch. Countries picked automatically or returned by the country
 * picker are stored in the country field and shown through mHandler message 2. Event bus
 * registration spans initView to onDestroy, and a login update closes the activity.
 */
package com.sky.sea.home.user;

import app.dialog.LoadingDialog;

import app.session.UserSession;

import app.network.NetworkUtil;

import app.titlebar.TitleBarHolder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.request.MobileIsItRegisteredRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;
import com.sky.sea.util.ToastUtils;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import cynoZa.ApiClient;

import cynoZa.BaseResponse;

import java.util.List;

import app.log.PrefsStore;

import org.greenrobot.eventbus.ThreadMode;

public class PhoneFindFragment extends BaseFragment implements View.OnClickListener {
	@ViewInject(R.id.et_phone)
	public EditText et_phone;
	@ViewInject(R.id.ll_phone_find)
	public LinearLayout ll_phone_find;
	@ViewInject(R.id.tv_phone_locale)
	public TextView tv_phone_locale;
	final public String CountrySelect = "CountrySelect";
	/**
	 * Message 1 takes the country from its data bundle under the "CountrySelect" key before
	 * showing it; message 2 shows whatever country is already in the field. Both leave the label
	 * unchanged when the country is null.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				Bundle data = msg.getData();
				country = (ListOfAvailableCountriesResponse) data.getSerializable("CountrySelect");
				if (country != null) {
					tv_phone_locale.setText(country.getMobileRegionCode());
				}
				break;
			case 2:
				if (country != null) {
					tv_phone_locale.setText(country.getMobileRegionCode());
				}
				break;

			default:
				break;
			}
		};
	};
	private ListOfAvailableCountriesResponse country;
	/**
	 * A non-empty value from the intent fixes the region: onClick then never opens the country
	 * picker.
	 */
	private String mobileRegionCode = "";

	@Override
	public View initView(LayoutInflater inflater) {
		view = inflater.inflate(R.layout.phone_find_fragment_layout, null);
		ViewUtils.inject(this, view);
		EventBusHelper.getInstance().register(this);
		// All region resolution sits inside this check, so without a "type" extra the label keeps
		// its layout text and initCountry never runs.
		if (getTopActivity().getIntent().hasExtra("type")) {
			mobileRegionCode = getTopActivity().getIntent().getStringExtra("type");
			if (!mobileRegionCode.isEmpty()) {
				tv_phone_locale.setText(mobileRegionCode);
			} else {
				String mobileRegion = PrefsStore.getString("mobileRegionCode", "");
				// Non-empty pref value wins; an empty one falls through to automatic country
				// detection.
				if (!mobileRegion.isEmpty() && !TextUtils.isEmpty(mobileRegion)) {
					tv_phone_locale.setText(mobileRegion);
				}else {
					initCountry();
				}
			}
		}
		initTitle();
		setListener();
		initData();

		return view;
	}

	private void initCountry() {
		country=CountryUtils.getCountryByIp();
		if(null!=country){
			// The IP-derived country is kept only when its mobile-register flag is exactly "1";
			// any other value, including null, discards it so the fallback below runs.
			if(null!=country.getEnableMobileRegister()&&country.getEnableMobileRegister().equals("1")){
				tv_phone_locale.setText(country.getMobileRegionCode());
			}else{
				country=null;
			}
		}
		if(null==country){
			List<ListOfAvailableCountriesResponse> countries = CountryUtils.getMobileRegisterCountries();
			// Exactly one cached country is selected automatically; with two or more (for example
			// three) nothing is selected and the user must pick one; a null or empty list triggers
			// the network request instead.
			if(null!=countries&&0<countries.size()){
				if(1==countries.size()){
					country=countries.get(0);
					mHandler.sendEmptyMessage(2);
				}
			}else{
				ListOfAvailableCountriesRequest(false);
			}
		}
	}

	private void ListOfAvailableCountriesRequest(boolean requestCodes) {
		// Without a network a toast is shown and the request is skipped entirely.
		if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
			ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
			LoadingDialog.dismiss();
			return;
		}
		ListOfAvailableCountriesRequest request = new ListOfAvailableCountriesRequest();
		ApiClient.sendRequest(request, new RequestCallBack<String>() {
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LoadingDialog.dismiss();
			}
			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				LoadingDialog.dismiss();
				BaseResponse bResponse = BaseResponse.parse(arg0.result);
				if (bResponse == null) {
					return;
				}
				if (bResponse.getMsg() != null) {
					// The message is read as "flag|text"; only flag "1" shows the text, so "1|Try
					// later" toasts "Try later" while "0|Try later" or a message without a bar
					// shows nothing.
					String[] msgs = bResponse.getMsg().split("\\|");
					if (msgs.length > 1 && msgs[0].equals("1")) {
						ToastUtils.showLongMessage(getTopActivity(), "" + msgs[1]);
					}
				}
				// Code 1000 is treated as success; the raw data string is cached in prefs only
				// when at least one country allows mobile registration, and a single such country
				// is selected through message 2.
				if (bResponse.getCode() == 1000) {
					List<ListOfAvailableCountriesResponse> countries = ListOfAvailableCountriesResponse.getclazz2(bResponse.getData());
					List<ListOfAvailableCountriesResponse> mycountries = CountryUtils.filterMobileRegister(countries);
					if (mycountries != null && mycountries.size() > 0) {
						PrefsStore.putString("ListOfAvailableCountriesResponse", bResponse.getData());
						if (mycountries.size() == 1) {
							country = mycountries.get(0);
							mHandler.sendEmptyMessage(2);
						}
					}
				}
			}

		});
	
	}

	
	
	@Override
	@OnClick({R.id.ll_phone_find, R.id.ll_phone_country })
	public void onClick(View v) {
		// Repeated taps on the same view id are dropped by the throttle.
		if (ClickThrottle.isRepeatedAction(v.getId())) {
			return;
		}
		switch (v.getId()) {
		case R.id.ll_phone_find:
			mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number_search"));
			String phone = et_phone.getText().toString().trim();
			// 获取区号
			String locale = tv_phone_locale.getText().toString().trim();
			// checkParems rejects an empty trimmed number with a toast; the label text is sent
			// as-is and may be empty if no region was resolved.
			if (checkParems(phone)) {
				phoneIsReset(phone, locale);
			}
			break;
		case R.id.ll_phone_country:
			mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number_country"));
			// The picker is opened with request code 12 only when no region came from the intent;
			// onActivityResult expects result code 13.
			if (mobileRegionCode.isEmpty() || TextUtils.isEmpty(mobileRegionCode)) {
				startActivityForResult(HomeMoreActivity.getIntent(getTopActivity(), SelectCountryOrPhoneFragment.class.getName(), "phone_select"), 12);
			}
			break;
		default:
			break;
		}
	}

	private void initTitle() {
		TitleBarHolder holder = new TitleBarHolder(view);
		holder.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back pops the content_frame back stack when possible and otherwise finishes the
				// activity.
				if (!com.sky.sea.util.FragmentUtils.popBackStackIfNeeded((FragmentActivity) getTopActivity(), R.id.content_frame)) {
					getTopActivity().finish();
				}
			}
		});

		holder.backButton.setImageResource(R.drawable.back);
		holder.backButton.setVisibility(View.VISIBLE);
		holder.titleText.setText(R.string.reset_password);
	}

	private void phoneIsReset(String phone, String code) {
		if (phone == null||(phone.isEmpty())) {
			return;
		}
		// The region label is prefixed directly to the number, e.g. code "+1" and phone "5550100"
		// become "+15550100", with no separator or validation.
		phone = code+phone;
		if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
			ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
			return;
		}
		MobileIsItRegisteredRequest request = new MobileIsItRegisteredRequest(phone);
		LoadingDialog.show(getTopActivity(), com.sky.sea.cashzine.R.string.loading);
		// A final copy is needed because phone was reassigned above and the anonymous callback can
		// only capture an effectively final variable.
		final String phoneNumber = phone;
		ApiClient.sendRequest(request, new RequestCallBack<String>() {

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				LoadingDialog.dismiss();
				ToastUtils.showLongToast(getTopActivity(), R.string.net_request_failure);
			}

			@Override
			public void onSuccess(ResponseInfo<String> arg0) {
				LoadingDialog.dismiss();
				BaseResponse bResponse = BaseResponse.parse(arg0.result);
				if (bResponse == null) {
					return;
				}
				if (bResponse.getMsg() != null) {
					String[] msgs = bResponse.getMsg().split("\\|");
					if (msgs.length > 1 && msgs[0].equals("1")) {
						ToastUtils.showLongMessage(getTopActivity(), "" + msgs[1]);
					}
				}
				// On code 1000 the reset screen is opened with an empty third argument and the
				// full number, and this activity is finished; other codes only show any flagged
				// message.
				if (bResponse.getCode() == 1000) {
					startActivity(HomeMoreActivity.getIntent(getTopActivity(), PhoneResetFragment.class.getName(), "", phoneNumber));
					getTopActivity().finish();
				}
			}

		});
	}

	private void setListener() {
		et_phone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The button turns red for any text, including spaces only, while checkParems
				// trims first, so "   " shows red yet is rejected on tap.
				if (s.toString().length() > 0) {
					ll_phone_find.setBackgroundResource(R.drawable.red_btn_back);
				} else {
					ll_phone_find.setBackgroundResource(R.drawable.pink_btn_back);
				}
			}
		});
	}

	public boolean checkParems(String phone) {
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showLongToast(getTopActivity(), R.string.mobilePlaceholder);
			return false;
		}
		return true;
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
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventBusMessage message) {
		// Closes only for the login-update message when at least one user is stored, and not when
		// the activity is already finishing.
		if(EventBusMessage.MESSAGELOGINUPDATE == message&&!UserSession.getUsers().isEmpty()) {
			if(getTopActivity()!=null&&!getTopActivity().isFinishing()) {
				getTopActivity().finish();
			}
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent values) {
		super.onActivityResult(requestCode, resultCode, values);
		// Only a picker result with request code 12 and result code 13 is handled; the local
		// country shadows the field until it is copied into it for display through message 2.
		if (requestCode == 12 && resultCode == 13) {
			ListOfAvailableCountriesResponse country = (ListOfAvailableCountriesResponse) values.getExtras().getSerializable("SelectCountry");
			if (country != null) {
				mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("resetpassword_number_"+country.getCountryCode()));
				this.country = country;
				mHandler.sendEmptyMessage(2);
			}
		}
	}
	
}
