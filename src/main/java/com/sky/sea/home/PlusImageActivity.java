/*
 * Full-screen pager over a list of image strings passed in "img_list", opening at "position". The
 * user can swipe, or delete the current image after confirming, and the counter shows the
 * one-based index over the list size. Leaving by the back key or the back icon returns result code
 * 11 with the possibly shortened list under the same "img_list" key, so the caller can update its
 * own copy.
 */
package com.sky.sea.home;

import app.dialog.CancelOrOkDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.adapter.ViewPagerAdapter;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;

import java.util.ArrayList;

public class PlusImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener{
	
	/**
	 * Starts empty so a missing extra still gives a valid zero-size pager.
	 */
	private ArrayList<String> imgList = new ArrayList<>();

	private int mPosition;
	private ViewPager viewPager;
	private ViewPagerAdapter mAdapter;
	private TextView positionTv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainApplication.addActivity(this);
		setContentView(R.layout.activity_plus_image);
		if (getIntent().getStringArrayListExtra("img_list") != null) {
			imgList = getIntent().getStringArrayListExtra("img_list");
		}
		// Defaults to the first image when no position is given.
		mPosition = getIntent().getIntExtra("position",0);
		initView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MainApplication.removeActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here so the result is always set before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		if(MainApplication.getInstance() != null) {
			FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
			firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
					MainApplication.getScreenBundle("Plus_image_page",
							this.getClass().getSimpleName()));
		}
	}

	private void back(){
		Intent intent = getIntent();
		intent.putStringArrayListExtra("img_list",imgList);
		// The launching intent is reused as the result data, carrying its original extras plus the
		// updated list.
		setResult(11,intent);
		finish();
	}

	private void initView(){
		viewPager = (ViewPager)findViewById(R.id.viewPager);
		positionTv = (TextView)findViewById(R.id.position_tv);

		findViewById(R.id.back_iv).setOnClickListener(this);
		findViewById(R.id.delete_iv).setOnClickListener(this);
		viewPager.addOnPageChangeListener(this);
		mAdapter = new ViewPagerAdapter(this,imgList);
		viewPager.setAdapter(mAdapter);
		// Position 2 with five images shows "3/5"; the page is moved only when the position is in
		// range.
		positionTv.setText((mPosition+1)+"/"+imgList.size());
		if (mPosition < imgList.size()){
			viewPager.setCurrentItem(mPosition);
		}
	}

	private void setPosition(){
		positionTv.setText((mPosition+1)+"/"+imgList.size());
		viewPager.setCurrentItem(mPosition);
		// Refreshes the adapter after a removal so the deleted page disappears.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onPageSelected(int i) {
		// Tracking the page here is what tells deletePic which image to remove.
		mPosition = i;
		positionTv.setText((i+1)+"/"+imgList.size());
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageScrollStateChanged(int state) {}

	private void deletePic(){
		new CancelOrOkDialog(this,getString(R.string.do_you_want_delete_picture)){
			@Override
			public void onOk() {
				super.onOk();
				// Deleting index 1 of three images leaves two, shows "2/2" and keeps the pager on
				// index 1; an out-of-range position just closes the dialog.
				if (imgList != null && mPosition < imgList.size()){
					imgList.remove(mPosition);
					setPosition();
					dismiss();
				}else dismiss();
			}
		}.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_iv:
				back();
				break;
			case R.id.delete_iv:
				deletePic();
				break;
		}
	}


}
