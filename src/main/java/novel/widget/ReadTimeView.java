/*
 * A three-box timer display that setReadRewardResp fills with the hours, minutes and seconds taken
 * from the response's totalSeconds, each padded to at least two digits.
 */
package novel.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.net.response.QueryReadRewardResp;

public class ReadTimeView extends RelativeLayout {

    public Context context;

    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    public QueryReadRewardResp rewardResp;

    public ReadTimeView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_novel_read_time_top_layout, this, true);
        hourView = (TextView) findViewById(R.id.tv_read_hour);
        minuteView = (TextView) findViewById(R.id.tv_read_min);
        secondView = (TextView) findViewById(R.id.tv_read_sec);
    }

    /**
     * 设置 阅读可领取金额弹窗数据
     * */
    public void setReadRewardResp(QueryReadRewardResp resp){
        this.rewardResp = resp;
        // A null response or a totalSeconds of zero or less shows 00 in all three boxes.
        if (rewardResp != null && rewardResp.totalSeconds > 0 ){

            //得到总毫秒数
            long totalTime = resp.totalSeconds * 1000L;
            // For example, 3725 seconds is 3725000 ms, giving hour 1 with 125000 ms left, minute 2
            // with 5000 ms left and second 5, shown as 01, 02, 05.
            String hh, mi, ss;
            //计算差多少小时
            long hour = totalTime / (60 * 60 * 1000);

            // day holds the milliseconds left after whole hours; it is not a count of days.
            long day = totalTime % (60 * 60 * 1000);
            // Hours are not wrapped at 24, so 100 hours or more show three digits.
            if (hour < 10) {
                hh = "0" + hour;
            } else {
                hh = hour + "";
            }
            long minute = day / (60 * 1000);

            day = day % (60 * 1000);
            if (minute < 10) {
                mi = "0" + minute;
            } else {
                mi = minute + "";
            }

            long second = day / 1000;

            if (second < 10) {
                ss = "0" + second;
            } else {
                ss = second + "";
            }
            hourView.setText(hh);
            minuteView.setText(mi);
            secondView.setText(ss);


        }else {
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
        }

    }


}
