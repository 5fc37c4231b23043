package com.sky.sea.topic;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sky.sea.AppRunner;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.usermanager.UserInfo;

import org.robolectric.RuntimeEnvironment;

import app.log.PrefsStore;
import app.session.UserSession;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/** What the topic tests share: the backend and logging in as the email login screen does, and finding what a screen shows. */
final class TopicScreens {
    /**
     * A tall screen: the generated layouts stack every view of a screen vertically, so on the
     * default 470dp screen the lists get no height and lay out no rows.
     */
    static final String TALL = "w360dp-h2400dp";

    private TopicScreens() {
    }

    /** Lets ClickFilter's one-second window for taps on the same view id pass. */
    static void pastClickFilter() throws InterruptedException {
        AppRunner.idleUntil(() -> false, 1_100);
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static void startBackend() throws Exception {
        // A tap on a view id the previous test tapped last would be dropped as a double tap.
        pastClickFilter();
        AppRunner.startBackend();
        // The store opens on MainApplication's start-up thread.
        if (!AppRunner.idleUntil(() -> PrefsStore.putString("ready", "1"), 5_000)) {
            throw new AssertionError("store not ready");
        }
    }

    /** Logs the seeded user in through the app's request and keeps the session as EmailLoginFragment does on success. */
    static void login() throws Exception {
        String[] answer = new String[1];
        ApiClient.sendRequest(new EmailLoginRequest("maria@example.com", "sea12345", ""), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                answer[0] = info.result;
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                answer[0] = "";
            }
        });
        if (!AppRunner.idleUntil(() -> answer[0] != null, 10_000)) {
            throw new AssertionError("no login answer");
        }
        BaseResponse response = BaseResponse.parse(answer[0]);
        if (response == null || response.getCode() != 1000) {
            throw new AssertionError("login refused: " + answer[0]);
        }
        UserInfo userInfo = UserInfo.getclazz(response.getData());
        UserSession.saveAppToken(userInfo.getUserAppToken());
        UserSession.saveUserInfo(ctx(), userInfo);
        UserSession.saveUserId(userInfo.getUserid());
    }

    /** MainActivity on the tab, past the first-entry interest picker ("decide later") as a user goes. */
    static Activity openMain(String tab) throws Exception {
        Activity next = AppRunner.start(MainActivity.getIntent(ctx(), tab));
        while (!(next instanceof MainActivity) || next.isFinishing()) {
            if (next instanceof InterestLabelActivity) {
                next.findViewById(R.id.tv_finshed).performClick();
            }
            next = AppRunner.follow(next, 10_000);
            if (next == null) {
                throw new AssertionError("MainActivity not reached");
            }
        }
        return next;
    }

    /** The shown TextView whose text contains part, or null. */
    static TextView shownText(View root, String part) {
        if (root instanceof TextView && !(root instanceof android.widget.EditText) && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the activity shows a text containing part; that TextView, or null. */
    static TextView waitText(Activity activity, String part, long ms) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        AppRunner.idleUntil(() -> shownText(root, part) != null, ms);
        return shownText(root, part);
    }

    /** The row (direct child of a RecyclerView or list) that holds the view. */
    static View row(View v) {
        View child = v;
        while (child.getParent() instanceof View && !(child.getParent() instanceof androidx.recyclerview.widget.RecyclerView)
                && !(child.getParent() instanceof android.widget.AdapterView)) {
            child = (View) child.getParent();
        }
        return child;
    }
}
