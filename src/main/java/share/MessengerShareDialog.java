/*
 * Facebook dialog that shares content to Messenger. resolveFeature accepts only ShareLinkContent
 * and its subclasses, and that decides both whether the dialog can show and which native feature
 * it uses. The base class gets exactly one mode, ShareHandler: its canShow gates the share and its
 * createAppCall validates the content, makes a fresh AppCall with this dialog's request code, logs
 * a show event and sets up the native dialog with parameter bundles built from the content and the
 * enabled flag. Results for the request code are routed through ShareInternalUtility, both at
 * construction and when a callback is registered.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.MessageDialogFeature;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.Sharer;

import java.util.ArrayList;
import java.util.List;

import com.facebook.FacebookCallback;

import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.internal.NativeDialogParameters;
import com.facebook.share.internal.ShareContentValidation;

public final class MessengerShareDialog extends com.facebook.internal.FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> implements Sharer {
    /**
     * Derived from the Message request-code offset; the same code is passed to super and used for
     * the static callback registration.
     */
    public static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Message.toRequestCode();
    /**
     * Returned by getShouldFailOnDataError() and passed as isEnabled to both the bundle and the parameter builders;
     * false unless set.
     */
    public boolean enabled = false;

    public MessengerShareDialog(Activity activity) {
        super(activity, REQUEST_CODE);
        // Runs for every instance, so each construction registers the static share callback again
        // for this code.
        ShareInternalUtility.registerStaticShareCallback(REQUEST_CODE);
    }

    /**
     * Logs a show event labelled by feature: link content resolves to MESSAGE_DIALOG and is
     * labelled status; any type that resolves to null keeps the label unknown.
     */
    public static void logShare(Context context, ShareContent content, com.facebook.internal.AppCall appCall) {
        com.facebook.internal.DialogFeature feature;
        feature = resolveFeature(content.getClass());
        String contentType = "unknown";
        if (feature == MessageDialogFeature.MESSAGE_DIALOG) {
            contentType = "status";
        } else if (feature == MessageDialogFeature.MESSENGER_GENERIC_TEMPLATE) {
            contentType = "GenericTemplate";
        } else if (feature == MessageDialogFeature.MESSENGER_MEDIA_TEMPLATE) {
            contentType = "MediaTemplate";
        }
        InternalAppEventsLogger logger;
        logger = new InternalAppEventsLogger(context);
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("fb_share_dialog_content_type", contentType);
        // The call id ties the logged event to the AppCall whose bundles carry the same id.
        bundle.putString("fb_share_dialog_content_uuid", appCall.getCallId().toString());
        bundle.putString("fb_share_dialog_content_page_id", content.getPageId());
        logger.logEventImplicitly("fb_messenger_share_dialog_show", bundle);
    }

    /**
     * False for any type that is not ShareLinkContent, since resolveFeature returns null for it;
     * otherwise DialogPresenter.canPresentNativeDialogWithFeature decides.
     */
    public static boolean canShow(Class<? extends ShareContent> type) {
        com.facebook.internal.DialogFeature feature;
        feature = resolveFeature(type);
        return feature != null && DialogPresenter.canPresentNativeDialogWithFeature(feature);
    }

    /**
     * Only logs; the native dialog itself is set up by ShareHandler after this returns.
     */
    public static void showShare(Context context, ShareContent content, com.facebook.internal.AppCall appCall) {
        logShare(context, content, appCall);
    }

    /**
     * isAssignableFrom lets subclasses of ShareLinkContent match too; for example ShareLinkContent
     * gives MESSAGE_DIALOG and any other ShareContent type gives null.
     */
    public static com.facebook.internal.DialogFeature resolveFeature(Class<? extends ShareContent> contentType) {
        if (ShareLinkContent.class.isAssignableFrom(contentType)) {
            return MessageDialogFeature.MESSAGE_DIALOG;
        }
        return null;
    }

    @Override
    public com.facebook.internal.AppCall createBaseAppCall() {
        return new com.facebook.internal.AppCall(getRequestCode());
    }

    @Override
    public boolean getShouldFailOnDataError() {
        return this.enabled;
    }

    @Override
    public void setShouldFailOnDataError(boolean shouldFailOnDataError) {
        this.enabled = shouldFailOnDataError;
    }

    @Override
    public List<com.facebook.internal.FacebookDialogBase<ShareContent<?, ?>, Sharer.Result>.ModeHandler> getOrderedModeHandlers() {
        List<com.facebook.internal.FacebookDialogBase<ShareContent<?, ?>, Sharer.Result>.ModeHandler> handlers;

        handlers = new ArrayList<>();
        handlers.add(new ShareHandler());
        return handlers;
    }



    @Override
    public void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback<Sharer.Result> loginCallback) {
        ShareInternalUtility.registerSharerCallback(getRequestCode(), callbackManager, loginCallback);
    }

    public class ShareHandler extends com.facebook.internal.FacebookDialogBase<ShareContent<?, ?>, Sharer.Result>.ModeHandler {
        public ShareHandler() {
            super();
        }

        @Override
        public com.facebook.internal.AppCall createAppCall(final ShareContent content) {
            ShareContentValidation.validateForMessage(content);
            final com.facebook.internal.AppCall appCall;
            appCall = MessengerShareDialog.this.createBaseAppCall();
            final boolean isEnabled;
            isEnabled = MessengerShareDialog.this.getShouldFailOnDataError();
            MessengerShareDialog.showShare(MessengerShareDialog.getActivity(MessengerShareDialog.this), content, appCall);
            DialogPresenter.setupAppCallForNativeDialog(appCall, new DialogPresenter.ParameterProvider() {
                @Override
                public Bundle getLegacyParameters() {
                    // Both bundles are built from the same call id, content and flag; only the
                    // format differs.
                    return LegacyNativeDialogParameters.create(appCall.getCallId(), content, isEnabled);
                }

                @Override
                public Bundle getParameters() {
                    return NativeDialogParameters.create(appCall.getCallId(), content, isEnabled);
                }
            }, MessengerShareDialog.resolveFeatureFor(content.getClass()));
            return appCall;
        }

        @Override
        public boolean canShow(ShareContent content, boolean flag) {
            return content != null && MessengerShareDialog.canShow(content.getClass());
        }
    }

    /**
     * Accepts a raw Class and delegates unchanged to resolveFeature.
     */
    public static com.facebook.internal.DialogFeature resolveFeatureFor(Class cls) {
        return MessengerShareDialog.resolveFeature(cls);

    }
    /**
     * Static access to the base class's activity context, used when logging the share.
     */
    public static Activity getActivity(MessengerShareDialog messengerShareDialog) {
        return messengerShareDialog.getActivityContext();
    }
}
