/*
 * Shows a forced-upgrade notice with a server-supplied message and time, and its only way out ends
 * the whole app. getIntent packs the two strings as extras, and onCreate reads them back by the
 * same keys. The confirm button finishes the screen, calls the application's exit and kills the
 * process, while the back key is ignored.
 */
package com.sky.sea.home.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;

/**
 * 新版本升级
 */

public class SystemUpgradeActivity extends BaseActivity {

    private static final String UPDATETIME = "updateTime";
    private static final String UPDATEMSG = "updateMsg";

    public static Intent getIntent(Context context, String updateMsg, String updateTime) {
        Intent intent = new Intent(context, SystemUpgradeActivity.class);
        intent.putExtra(UPDATEMSG, updateMsg);
        intent.putExtra(UPDATETIME, updateTime);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_system_update_layout);
        TextView tv_update_msg = (TextView) this.findViewById(R.id.tv_update_msg);
        TextView tv_update_time = (TextView) this.findViewById(R.id.tv_update_time);
        LinearLayout ll_ok_finsh = (LinearLayout) this.findViewById(R.id.ll_ok_finsh);
        String updateMsg = this.getIntent().getStringExtra(UPDATEMSG);
        String updateTime = this.getIntent().getStringExtra(UPDATETIME);
        // An empty or missing extra leaves the layout's default text in place; the message is
        // rendered as HTML.
        if (!TextUtils.isEmpty(updateMsg)) {
            tv_update_msg.setText(Html.fromHtml(updateMsg));
        }
        if (!TextUtils.isEmpty(updateTime)) {
            tv_update_time.setText(updateTime);
        }
        ll_ok_finsh.setOnClickListener(v -> {
            finish();
            if (MainApplication.getInstance() != null) {
                MainApplication.getInstance().exit();
            }
            Process.killProcess(Process.myPid());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so the back key cannot close the notice; the confirm button is the only exit.
     */
    @Override
    public void onBackPressed() {
        //do no thing
    }
}
