// Stand-in for the FaceTec SDK's FaceTecCustomization (private SDK, not served): not the real SDK.
// It only holds the theme values the app sets; no FaceTec session exists to read them.
package com.facetec.sdk;

/**
 * Each value starts at Java's zero or false here, unlike the FaceTec SDK, whose customization
 * comes with its default theme, so a value the app does not set stays 0.
 */
public class FaceTecCustomization {
    private final SessionTimerCustomization sessionTimer = new SessionTimerCustomization();
    private final OverlayCustomization overlay = new OverlayCustomization();
    private final GuidanceCustomization guidance = new GuidanceCustomization();
    private final IdScanCustomization idScan = new IdScanCustomization();
    private final ResultScreenCustomization resultScreen = new ResultScreenCustomization();
    private final FeedbackCustomization feedback = new FeedbackCustomization();
    private final FrameCustomization frame = new FrameCustomization();
    private final OvalCustomization oval = new OvalCustomization();
    private final FaceTecCancelButtonCustomization cancelButton = new FaceTecCancelButtonCustomization();

    public SessionTimerCustomization getSessionTimerCustomization() {
        return sessionTimer;
    }

    public OverlayCustomization getOverlayCustomization() {
        return overlay;
    }

    public GuidanceCustomization getGuidanceCustomization() {
        return guidance;
    }

    public IdScanCustomization getIdScanCustomization() {
        return idScan;
    }

    public ResultScreenCustomization getResultScreenCustomization() {
        return resultScreen;
    }

    public FeedbackCustomization getFeedbackCustomization() {
        return feedback;
    }

    public FrameCustomization getFrameCustomization() {
        return frame;
    }

    public OvalCustomization getOvalCustomization() {
        return oval;
    }

    public FaceTecCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButton;
    }

    public static class SessionTimerCustomization {
        public int livenessCheckNoInteractionTimeout, idScanNoInteractionTimeout;
    }

    public static class OverlayCustomization {
        public boolean showBrandingImage;
        public int backgroundColor, brandingImage;
    }

    public static class GuidanceCustomization {
        public boolean enableRetryScreenSlideshowShuffle;
        public int backgroundColors, foregroundColor, buttonTextNormalColor, buttonBackgroundNormalColor,
                buttonTextHighlightColor, buttonBackgroundHighlightColor, buttonTextDisabledColor,
                buttonBackgroundDisabledColor, buttonBorderColor, buttonBorderWidth, buttonCornerRadius,
                readyScreenOvalFillColor, readyScreenTextBackgroundColor,
                readyScreenTextBackgroundCornerRadius, retryScreenImageBorderColor,
                retryScreenImageBorderWidth, retryScreenImageCornerRadius, retryScreenOvalStrokeColor,
                retryScreenSlideshowInterval;
    }

    public static class IdScanCustomization {
        public boolean showSelectionScreenBrandingImage;
        public int selectionScreenBrandingImage, selectionScreenBackgroundColors,
                reviewScreenBackgroundColors, captureScreenForegroundColor, reviewScreenForegroundColor,
                selectionScreenForegroundColor, captureScreenFocusMessageTextColor,
                buttonTextNormalColor, buttonBackgroundNormalColor, buttonTextHighlightColor,
                buttonBackgroundHighlightColor, buttonTextDisabledColor, buttonBackgroundDisabledColor,
                buttonBorderColor, buttonBorderWidth, buttonCornerRadius,
                captureScreenTextBackgroundColor, captureScreenTextBackgroundBorderColor,
                captureScreenTextBackgroundBorderWidth, captureScreenTextBackgroundCornerRadius,
                reviewScreenTextBackgroundColor, reviewScreenTextBackgroundBorderColor,
                reviewScreenTextBackgroundBorderWidth, reviewScreenTextBackgroundCornerRadius,
                captureScreenBackgroundColor, captureFrameStrokeColor, captureFrameStrokeWidth,
                captureFrameCornerRadius;
    }

    public static class ResultScreenCustomization {
        public boolean showUploadProgressBar;
        public int backgroundColors, foregroundColor, activityIndicatorColor,
                customActivityIndicatorRotationInterval, resultAnimationBackgroundColor,
                resultAnimationForegroundColor, resultAnimationSuccessBackgroundImage,
                uploadProgressTrackColor, uploadProgressFillColor;
    }

    public static class FeedbackCustomization {
        public int backgroundColors, textColor, cornerRadius, elevation;
    }

    public static class FrameCustomization {
        public int backgroundColor, borderColor, borderWidth, cornerRadius, elevation;
    }

    public static class OvalCustomization {
        public int strokeColor, progressColor1, progressColor2;
    }
}
