/*
 * Lets the user pick the app language from a fixed list of nine, then applies it and restarts the
 * app. On creation the list is built with one entry ticked, taken from the saved "language"
 * preference or else the device locale code, and shown in a vertical RecyclerView through the
 * inner adapter. Tapping a row moves the single tick to that row in the shared list. The title
 * bar's OK button reads the ticked entry from that same list, saves its code, and moves the
 * Firebase topic subscription to it. It then sets the matching Locale and relaunches the welcome
 * screen in a fresh task.
 */
package com.sky.sea.home.language;

import app.titlebar.TitleBarHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valdevik.utils.StringUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.LanguageBean;
import com.sky.sea.util.AppUtils;

import locale.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.log.PrefsStore;

public class LanguageChooseActivity extends BaseActivity {

    /**
     * Filled by ViewUtils.inject in onCreate, so it is null until that call has run; initDate must
     * come after it.
     */
    @ViewInject(R.id.language_choose_recycler)
    private RecyclerView language_choose_recycler;

    private LanguageChooseAdapter adapter;
    /**
     * Shared with the adapter, which keeps this same list, so ticks made by row taps are what the
     * OK button later reads.
     */
    private List<LanguageBean> mlanguageBeanList = new ArrayList<>();

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, LanguageChooseActivity.class);
        return intent;
    }

    /**
     * Builds the nine entries in display order with all ticks off, then ticks the one matching the
     * current code. The switch always ticks exactly one entry, keeping the single-selection rule
     * the adapter and OK button rely on.
     */
    private void initDate() {
        LanguageBean languageBean1 = new LanguageBean("en_US", "English", false);
        LanguageBean languageBean2 = new LanguageBean("ms_MY", "Bahasa Melayu", false);
        LanguageBean languageBean3 = new LanguageBean("id_ID", "Bahasa Indonesia", false);
        LanguageBean languageBean4 = new LanguageBean("vi_VN", "Tiếng Việt", false);
        LanguageBean languageBean5 = new LanguageBean("th_TH", "ภาษาไทย", false);
        LanguageBean languageBean6 = new LanguageBean("es_ES", "Reino de España", false);
        LanguageBean languageBean7 = new LanguageBean("pt_PT", "República Portuguesa", false);
        LanguageBean languageBean8 = new LanguageBean("ar", "عربي", false);
        LanguageBean languageBean9 = new LanguageBean("tr_TR", "Türk", false);
        String languageCode;
        // A non-empty saved preference wins over the device locale. For example, with no saved
        // value and a device code of "de_DE", the switch falls to default and English is ticked.
        if (!StringUtils.isEmpty(PrefsStore.getString("language",""))){
            languageCode = PrefsStore.getString("language","");
        }else {
            languageCode = AppUtils.getLocaleCode();
        }
        switch (languageCode) {
            case "en_US":
                languageBean1.setIsselect(true);
                break;
            case "ms_MY":
                languageBean2.setIsselect(true);
                break;
            case "id_ID":
                languageBean3.setIsselect(true);
                break;
            case "vi_VN":
                languageBean4.setIsselect(true);
                break;
            case "th_TH":
                languageBean5.setIsselect(true);
                break;
            case "es_ES":
                languageBean6.setIsselect(true);
                break;
            case "pt_PT":
                languageBean7.setIsselect(true);
                break;
            case "ar":
                languageBean8.setIsselect(true);
                break;
            case "tr_TR":
                languageBean9.setIsselect(true);
                break;
            // Any code outside the nine listed falls back to English, so the list is never shown
            // with nothing ticked.
            default:
                languageBean1.setIsselect(true);
                break;
        }
        mlanguageBeanList.add(languageBean1);
        mlanguageBeanList.add(languageBean2);
        mlanguageBeanList.add(languageBean3);
        mlanguageBeanList.add(languageBean4);
        mlanguageBeanList.add(languageBean5);
        mlanguageBeanList.add(languageBean6);
        mlanguageBeanList.add(languageBean7);
        mlanguageBeanList.add(languageBean8);
        mlanguageBeanList.add(languageBean9);
        adapter = new LanguageChooseAdapter(this, mlanguageBeanList);
        language_choose_recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        language_choose_recycler.setAdapter(adapter);
    }

    /**
     * Wires the back button to close the screen and the right-hand "OK" button to apply the ticked
     * language. It reads the adapter, so it runs after initDate has created it.
     */
    private void initTitle() {
        TitleBarHolder titleBarHolder = new TitleBarHolder(this);
        titleBarHolder.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBarHolder.backButton.setImageResource(R.drawable.back);
        titleBarHolder.backButton.setVisibility(View.VISIBLE);

        titleBarHolder.titleView.setText(R.string.select_language);

        titleBarHolder.rightButton.setText("OK");
        titleBarHolder.rightButton.setTextSize(17);
        titleBarHolder.rightButton.setTextColor(ContextCompat.getColor(this, R.color.invite_code));
        titleBarHolder.rightButton.setVisibility(View.VISIBLE);
        titleBarHolder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no adapter or an empty list there is nothing to apply, so the tap is
                // ignored.
                if (adapter == null || adapter.getListInfo() == null || adapter.getListInfo().size() <= 0) {
                    return;
                }
                //获取选中的Code
                LanguageBean languageBeanSelete = null;
                List<LanguageBean> list = adapter.getListInfo();
                // Takes the first ticked entry. Under the single-tick rule that is the only one.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isIsselect()) {
                        languageBeanSelete = list.get(i);
                        break;
                    }
                }
                // Nothing happens, and the screen stays open, when nothing is ticked or the ticked
                // code equals LocaleUtils.getCurrentCode(). So pressing OK on the current language
                // does not restart the app.
                if (languageBeanSelete != null && !(languageBeanSelete.getCode().equals(LocaleUtils.getCurrentCode()))) {
                    // The preference is written before the restart, so the next initDate reads it
                    // and ticks this entry.
                    PrefsStore.putString("language", languageBeanSelete.getCode());
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ms_MY");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ar");
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("tr_TR");
                    FirebaseMessaging.getInstance().subscribeToTopic(languageBeanSelete.getCode());
                    // Maps each saved code to a Locale. Indonesian uses the language code "in"
                    // with country "ID", and Arabic and Turkish are set by language alone with no
                    // country. Every branch ends in restartApplication, so nothing after the
                    // switch runs.
                    switch (languageBeanSelete.getCode()) {
                        case "en_US":
                            LocaleUtils.setLocale(LanguageChooseActivity.this, Locale.US);
                            restartApplication();
                            break;
                        case "ms_MY":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("ms", "MY"));
                            restartApplication();
                            break;
                        case "id_ID":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("in", "ID"));
                            restartApplication();
                            break;
                        case "vi_VN":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("vi", "VN"));
                            restartApplication();
                            break;
                        case "th_TH":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("th", "TH"));
                            restartApplication();
                            break;
                        case "es_ES":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("es", "ES"));
                            restartApplication();
                            break;
                        case "pt_PT":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("pt", "PT"));
                            restartApplication();
                            break;
                        case "ar":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("ar"));
                            restartApplication();
                            break;
                        case "tr_TR":
                            LocaleUtils.setLocale(LanguageChooseActivity.this,new Locale("tr"));
                            restartApplication();
                            break;
                        default:
                            LocaleUtils.setLocale(LanguageChooseActivity.this,Locale.US);
                            restartApplication();
                            break;
                    }
                }
            }
        });

    }

    /**
     * Starts WelcomeActivity with NEW_TASK and CLEAR_TASK, which removes the existing activity
     * stack. It then kills the current process, so the app comes back up from the welcome screen
     * in a new process rather than keeping screens built with the old language.
     */
    private void restartApplication() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1, posted from onCreate, falls through with no action, like every other
            // value.
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_choose_layout);
        // Must run before initDate, which uses the injected RecyclerView.
        ViewUtils.inject(this);//注入view和事件
        initDate();
        initTitle();
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Inner, non-static class, so its click handler can reach the activity's mAnalytics. It holds
     * the activity's list rather than a copy, and changes ticks in place.
     */
    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {

        private Context context;
        private List<LanguageBean> listInfo;

        /**
         * Returns the live list, which the OK button scans for the ticked entry.
         */
        public List<LanguageBean> getListInfo() {
            return listInfo;
        }

        public LanguageChooseAdapter(Context context, List<LanguageBean> listInfo) {
            this.context = context;
            this.listInfo = listInfo;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            LanguageBean languageBean = listInfo.get(position);
            holder.tv_language_choose_language.setText(languageBean.getLanguage());
            // The tick icon is shown or hidden on every bind because recycled holders keep the
            // state of the row they last showed.
            if (languageBean.isIsselect()) {
                holder.iv_language_choose_selsct.setVisibility(View.VISIBLE);
            } else {
                holder.iv_language_choose_selsct.setVisibility(View.GONE);
            }
            // Hides the divider under the last row only. With nine entries, position 8 has no line
            // and positions 0 to 7 do.
            if (position == listInfo.size() - 1) {
                holder.view_language_choose_bottom_line.setVisibility(View.GONE);
            } else {
                holder.view_language_choose_bottom_line.setVisibility(View.VISIBLE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs an "Action" event named "language_" plus the tapped code, for example
                    // "language_th_TH", even when that row is already ticked.
                    mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("language_"+listInfo.get(position).getCode()));
                    // Ticks the tapped entry and clears every other, so exactly one stays ticked.
                    // notifyDataSetChanged then rebinds all rows, so the old tick icon disappears.
                    listInfo.get(position).setIsselect(true);
                    for (int i = 0; i < listInfo.size(); i++) {
                        if (i != position) {
                            listInfo.get(i).setIsselect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is reported as zero rows instead of throwing.
            return listInfo == null ? 0 : listInfo.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_language_choose_language;
            public ImageView iv_language_choose_selsct;
            public View view_language_choose_bottom_line;

            /**
             * Looks up the three child views once per holder, so binding does not search the
             * layout each time.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tv_language_choose_language = (TextView) itemView.findViewById(R.id.tv_language_choose_language);
                iv_language_choose_selsct = (ImageView) itemView.findViewById(R.id.iv_language_choose_selsct);
                view_language_choose_bottom_line = (View) itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is logged only when the application instance exists, which avoids a null
        // dereference.
        if (MainApplication.getInstance()!=null){
            MainApplication.getInstance().getDefaultFirebaseAnalytics().logEvent("screen_view",MainApplication.getScreenBundle("Switch_language_page",this.getClass().getSimpleName()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any message still queued on this handler so it is not delivered after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
