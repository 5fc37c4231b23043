/*
 * Centered popup offering a reading reward. The close and continue-reading buttons only dismiss
 * it. The reward button opens TaskContreActivity with the link of the menu item whose code is
 * "reading_reward", then dismisses.
 */
package com.sky.novel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.dialog.CenterDialog;

/**
 * 高额奖励弹框
 */
public class HighRewardDialog extends CenterDialog implements View.OnClickListener {
    private Context mContext;
    private ImageView iv_close;
    private TextView tv_continue_reading;
    private TextView tv_reading_reward;

    public HighRewardDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_high_reward;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        iv_close = findViewById(R.id.iv_close);
        tv_continue_reading = findViewById(R.id.tv_continue_reading);
        tv_reading_reward = findViewById(R.id.tv_reading_reward);

        iv_close.setOnClickListener(this);
        tv_continue_reading.setOnClickListener(this);
        tv_reading_reward.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons share one path, because continuing to read just means leaving the popup.
        if (id == R.id.iv_close || id == R.id.tv_continue_reading) { //关闭按钮 ,继续读小说按钮
            dismiss();
        } else if (id == R.id.tv_reading_reward) { //阅读领奖励

            // The target page comes from the menu configuration looked up by code, and is not
            // fixed in this class.
            mContext.startActivity(TaskContreActivity.getIntent(mContext, MyPageMenuUtils.getMenuItemByCode("reading_reward").getLinkurl()));
            dismiss();
        }
    }
}
