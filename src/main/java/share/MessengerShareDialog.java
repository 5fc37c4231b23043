package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.Lu4e28lLLL_2;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.MessageDialogFeature;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import login.LoginCallback;

import sharing.ShareBundleBuilder;
import sharing.ShareDialogHelper;
import sharing.ShareParamsFactory;
import sharing.ShareValidator;

/**
 * Share dialog that uses the Message request code and resolves a feature only for
 * ShareLinkContent.
 */
public final class MessengerShareDialog extends ShareDialog {
    /**
     * Registered with ShareDialogHelper in the constructor and passed to the superclass.
     */
    public static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Message.toRequestCode();
    /**
     * Returned by Lil() and passed as isEnabled to both the bundle and the parameter builders;
     * false unless set.
     */
    public boolean enabled = false;

    public MessengerShareDialog(Activity activity) {
        super(activity, REQUEST_CODE);
        ShareDialogHelper.registerRequestCode(REQUEST_CODE);
    }

    public static void logShare(Context context, ShareContent content, com.facebook.internal.IL1Iii_2 appCall) {
        com.facebook.internal.iIu4e28LLL1_2 feature;
        feature = resolveFeature(content.getClass());
        // Falls back to "unknown" when no feature matches, including when resolveFeature returns
        // null.
        String contentType = "unknown";
        if (feature == MessageDialogFeature.MESSAGE_DIALOG) {
            contentType = "status";
        } else if (feature == MessageDialogFeature.MESSENGER_GENERIC_TEMPLATE) {
            contentType = "GenericTemplate";
        } else if (feature == MessageDialogFeature.MESSENGER_MEDIA_TEMPLATE) {
            contentType = "MediaTemplate";
        }
        Lu4e28lLLL_2 logger;
        logger = new Lu4e28lLLL_2(context);
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("fb_share_dialog_content_type", contentType);
        bundle.putString("fb_share_dialog_content_uuid", appCall.I1I().toString());
        bundle.putString("fb_share_dialog_content_page_id", content.ILil());
        logger.iI丨LLL1("fb_messenger_share_dialog_show", bundle);
    }

    /**
     * False for any type that is not ShareLinkContent, since resolveFeature returns null for it;
     * otherwise DialogPresenter.ILil decides.
     */
    public static boolean canShow(Class<? extends ShareContent<?, ?>> type) {
        com.facebook.internal.iIu4e28LLL1_2 feature;
        feature = resolveFeature(type);
        return feature != null && DialogPresenter.ILil(feature);
    }

    public static void showShare(Context context, ShareContent content, com.facebook.internal.IL1Iii_2 appCall) {
        logShare(context, content, appCall);
    }

    /**
     * Returns MESSAGE_DIALOG for ShareLinkContent and its subclasses, null for every other type.
     */
    public static com.facebook.internal.iIu4e28LLL1_2 resolveFeature(Class<? extends ShareContent> contentType) {
        if (ShareLinkContent.class.isAssignableFrom(contentType)) {
            return MessageDialogFeature.MESSAGE_DIALOG;
        }
        return null;
    }

    @Override
    public com.facebook.internal.IL1Iii_2 I丨L() {
        return new com.facebook.internal.IL1Iii_2(iI丨LLL1());
    }

    @Override
    public boolean Lil() {
        return this.enabled;
    }

    @Override
    public List<com.facebook.internal.Lu4e281u4e281u4e28I_2<ShareContent<?, ?>, com.facebook.share.IL1Iii_2>.ILil_2> l丨Li1LL() {
        List<com.facebook.internal.Lu4e281u4e281u4e28I_2<ShareContent<?, ?>, com.facebook.share.IL1Iii_2>.ILil_2> handlers;

        handlers = new ArrayList<>();
        handlers.add(new ShareHandler());
        return handlers;
    }



    @Override
    public void 丨il(CallbackManagerImpl callbackManager, LoginCallback<com.facebook.share.IL1Iii_2> loginCallback) {
        ShareDialogHelper.registerCallback(iI丨LLL1(), callbackManager, loginCallback);
    }

    public class ShareHandler extends com.facebook.internal.Lu4e281u4e281u4e28I_2<ShareContent<?, ?>, com.facebook.share.IL1Iii_2>.ILil_2 {
        public ShareHandler() {
            super();
        }

        @Override
        public com.facebook.internal.IL1Iii_2 ILil(final ShareContent content) {
            // Validation runs before the app call is created or the show event is logged.
            ShareValidator.validate(content);
            final com.facebook.internal.IL1Iii_2 appCall;
            appCall = MessengerShareDialog.this.I丨L();
            final boolean isEnabled;
            // Read once into a final local so both builder callbacks see the same value even if
            // enabled changes before they run.
            isEnabled = MessengerShareDialog.this.Lil();
            // Logs the show event before the dialog is presented.
            MessengerShareDialog.showShare(MessengerShareDialog.getActivity(MessengerShareDialog.this), content, appCall);
            DialogPresenter.L丨1丨1丨I(appCall, new DialogPresenter.IL1Iii_2() {
                @Override
                public Bundle IL1Iii() {
                    return ShareBundleBuilder.buildBundle(appCall.I1I(), content, isEnabled);
                }

                @Override
                public Bundle getParameters() {
                    return ShareParamsFactory.buildParameters(appCall.I1I(), content, isEnabled);
                }
            }, MessengerShareDialog.resolveFeatureFor(content.getClass()));
            return appCall;
        }

        @Override
        public boolean IL1Iii(ShareContent content, boolean flag) {
            // The null check must come first; content.getClass() on null would throw.
            return content != null && MessengerShareDialog.canShow(content.getClass());
        }
    }

    /**
     * Raw-typed wrapper over resolveFeature for the handler's raw ShareContent class.
     */
    public static com.facebook.internal.iIu4e28LLL1_2 resolveFeatureFor(Class cls) {
        return MessengerShareDialog.resolveFeature(cls);

    }
    public static Activity getActivity(MessengerShareDialog messengerShareDialog) {
        return messengerShareDialog.Ilil();
    }
}
