/*
 * Hosts a single fragment chosen at run time by class name. Each static getIntent overload stores
 * "className" plus a different set of extras. onCreate creates the named fragment and hands it the
 * whole extras bundle as arguments, so the keys written here are the ones the fragment reads. The
 * back key pops the content frame's fragment back stack and closes the activity once nothing is
 * left to pop.
 */
package com.sky.sea.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.usermanager.UserInfo;
import com.sky.sea.util.FragmentUtils;

public class HomeMoreActivity extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_base_layout);
        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        // Every extra, className included, reaches the fragment through args.
        String className = intent.getStringExtra("className");
        try {
            // If the class cannot be created, the exception is only printed and the content frame
            // stays empty.
            Fragment mFragment = FragmentUtils.createFragment(this,className);
            mFragment.setArguments(args);
            FragmentUtils.replaceOrAddFragment(this, R.id.content_frame, mFragment,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity finishes only when the back press is a key-down and no fragment could be
        // popped; otherwise the event goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && !FragmentUtils.popBackStackIfNeeded(this,R.id.content_frame)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Screen views are logged as "Other_More" with this class name.
        if(MainApplication.getInstance() != null) {
            FirebaseAnalytics firebaseAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    MainApplication.getScreenBundle("Other_More",
                            this.getClass().getSimpleName()));
        }
    }

    public static Intent getIntent(Context context, String className) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        return intent;
    }

    public static Intent getIntent(Context context, String className, String email, String phone) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("email", email);
        intent.putExtra("phone", phone);
        return intent;
    }

    public static Intent getIntent(Context context, String className, String type) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Here "type" is stored as an int, while the (className, type) overload stores it as a String,
     * so the fragment must read it with the matching getter.
     */
    public static Intent getIntent(Context context, String className, String email, int isNeedBind) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("email", email);
        intent.putExtra("type", isNeedBind);
        return intent;
    }

    /**
     * The UserInfo object travels as an intent extra, so it reaches the fragment through the same
     * arguments bundle under "UserInfo".
     */
    public static Intent getIntent(Context context, String className, UserInfo userInfo) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("UserInfo", userInfo);
        return intent;
    }

    public static Intent getIntent(Context context, String className, String qrcode, String nikeName, String email) {
        Intent intent = new Intent(context, HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("qrcode", qrcode);
        intent.putExtra("nikeName", nikeName);
        intent.putExtra("email", email);
        return intent;
    }
    
    /**
     * The country response object travels as an extra under "country" and arrives in the
     * fragment's arguments.
     */
    public static Intent getIntent(Context context,String className, ListOfAvailableCountriesResponse country) {
        Intent intent = new Intent(context,HomeMoreActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("country",country);
        return intent;
    }
}
