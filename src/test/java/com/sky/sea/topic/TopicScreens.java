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
import com.sky.sea.net.request.EmailLoginRequest;
import com.sky.sea.usermanager.UserInfo;

import org.robolectric.RuntimeEnvironment;

import app.log.PrefsStore;
import app.session.UserSession;
import cynoZa.ApiClient;
import cynoZa.BaseResponse;

/** What the topic tests share: the backend and logging in as the email login screen does, and finding what a screen shows. */
final class TopicScreens {
    private TopicScreens() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static void startBackend() throws Exception {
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

    /** The shown TextView whose text contains part, or null. */
    static TextView shownText(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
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
