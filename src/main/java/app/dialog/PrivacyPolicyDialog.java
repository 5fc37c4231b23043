/*
 * Shows a stored privacy protocol popup and turns the terms and privacy names inside an agreement
 * sentence into tappable links. Title and content come from preferences; if either is empty,
 * nothing is shown and the callback is never called. Close and agree both dismiss and call
 * PrivacyCallback.onDone, but only agree records "agree_user_privacy". setClickableLinks attaches
 * LinkSpan instances that forward taps to listeners opening the policy pages in
 * TaskContreActivity, and each span reads the outer activity field to resolve its colour.
 */
package app.dialog;

import app.dialog2.DialogBuilder;
import app.log.PrefsStore;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyPolicyDialog {
    public DialogBuilder dialog;
    /**
     * Stored before the null check; LinkSpan.updateDrawState reads it through the outer instance
     * to resolve the link colour.
     */
    public Activity activity;

    public void showPrivacyPolicy(Activity activity, PrivacyCallback callback) {
        this.activity = activity;
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        String title = PrefsStore.getString("pop-up_protocol_content_title", "");
        String content = PrefsStore.getString("pop-up_protocol_content", "");
        // Example: a stored title with empty content skips the dialog, and onDone is not called
        // either.
        if (title.isEmpty() || content.isEmpty()) {
            return;
        }

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_user_privacy_layout, null);
        ImageView ivProtocolClose = contentView.findViewById(R.id.iv_protpcpl_close);
        LinearLayout llAgree = contentView.findViewById(R.id.ll_agree);
        TextView tvUserProtocol = contentView.findViewById(R.id.tv_user_protocol);

        TextView tvProtocolTitle = contentView.findViewById(R.id.tv_protocol_title);
        tvProtocolTitle.setText(title);
        TextView tvProtocolContent = contentView.findViewById(R.id.tv_protocol_content);
        tvProtocolContent.setText(Html.fromHtml(content));

        ivProtocolClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing counts as done without storing consent.
                callback.onDone();
            }
        });
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved before onDone, so the callback already sees it.
                PrefsStore.putBoolean("agree_user_privacy", true);
                dialog.dismiss();
                callback.onDone();
            }
        });

        String TERMS = activity.getString(R.string.terms);
        String PRIVACY_POLICY = activity.getString(R.string.privacy_policy);
        // The two names are formatted into the sentence, so setClickableLinks can find the same
        // strings in it again.
        String userAgreement = activity.getString(R.string.by_continuing_you_agree, TERMS, PRIVACY_POLICY);
        setClickableLinks(tvUserProtocol, userAgreement, TERMS, PRIVACY_POLICY,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(TaskContreActivity.getIntent(activity,
                                "https://app.example/policy/useragreement.html?"));
                    }

                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(TaskContreActivity.getIntent(activity,
                                "https://app.example/policy/privacy.html?"));
                    }
                });

        dialog = new DialogBuilder(activity);
        dialog.setContentView(contentView);
        // Not cancelable, so only close or agree end it, and each of those calls onDone.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Marks every occurrence of TERMS and of PRIVACY_POLICY in term with a LinkSpan that calls the
     * matching listener. LinkMovementMethod routes taps to the spans, and the transparent
     * highlight stops a pressed link from being tinted.
     */
    public void setClickableLinks(TextView tv, String term, String TERMS, String PRIVACY_POLICY,
                                  View.OnClickListener onTermsClick, View.OnClickListener onPrivacyClick) {
        tv.setClickable(true);
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = new SpannableString(term);

        // The names are compiled as regular expressions, so characters such as a dot or a bracket
        // in a translated name act as regex syntax rather than literal text.
        Pattern patternTerms = Pattern.compile(TERMS);
        Pattern patternPrivacy = Pattern.compile(PRIVACY_POLICY);

        Matcher matcher = patternTerms.matcher(spannableString);
        Matcher matcher2 = patternPrivacy.matcher(spannableString);

        // Each match gets its own span; a name that is not found leaves that text plain.
        while (matcher.find()) {
            int spanstart = matcher.start();
            int spanEnd = matcher.end();
            LinkSpan clickableSpan = new LinkSpan(onTermsClick);
            spannableString.setSpan(clickableSpan, spanstart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2.find()) {
            int spanstart = matcher2.start();
            int spanEnd = matcher2.end();
            LinkSpan clickableSpan = new LinkSpan(onPrivacyClick);
            spannableString.setSpan(clickableSpan, spanstart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableString);
    }

    public interface PrivacyCallback {
        void onDone();
    }

    public class LinkSpan extends ClickableSpan {
        public int linkColor = Color.BLUE; // 指定超链接字体颜色
        public boolean underlined = true; // true：显示超链接下划线 false：去除超链接下划线
        public View.OnClickListener listener;
        public Activity activity;

        public LinkSpan(View.OnClickListener listener) {
            this.listener = listener;
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour is resolved from the outer dialog's activity, so the span must only be
            // drawn after showPrivacyPolicy has stored it.
            ds.setColor(PrivacyPolicyDialog.this.activity.getResources().getColor(R.color.color_red_ea3b55));
            ds.setUnderlineText(underlined);
        }
    }
}
