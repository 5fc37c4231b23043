/*
 * Builds the styling object for the FaceTec face and ID-scan screens. A dark, a green and a light
 * color are parsed once and reused across every screen section, so changing one of those three
 * recolors every place that references it. A mid gray and a few alpha-shifted variants are written
 * as literals instead. Each call returns a new, fully populated customization, and nothing is
 * cached.
 */
package app.payload;

import android.graphics.Color;
import android.graphics.Rect;

import com.facetec.sdk.FaceTecCancelButtonCustomization;
import com.facetec.sdk.FaceTecCustomization;

import com.sky.sea.cashzine.R;

public class FaceTecThemeFactory {

    /**
     * The method is static and reads no state, so every call yields an identical, independent
     * result.
     */
    public static FaceTecCustomization createCustomization() {
        FaceTecCustomization customization = new FaceTecCustomization();

        int primaryColor = Color.parseColor("#2B2B2B");     // Frame/Text/Background Dark
        int accentColor = Color.parseColor("#3BC371");      // Feedback/Result Success Green
        int neutralColor = Color.parseColor("#EEF6F8");     // Button/Text Fill Light

        // Configure the Session Timeout for Liveness Check screen.
        customization.getSessionTimerCustomization().livenessCheckNoInteractionTimeout = 600;

        // Configure the Session Timeout for ID Scan screen.
        customization.getSessionTimerCustomization().idScanNoInteractionTimeout = 600;

        // Adjust Overlay.
        customization.getOverlayCustomization().backgroundColor = neutralColor;
        customization.getOverlayCustomization().showBrandingImage = false;
        // Resource id 0 names no drawable, which matches the hidden branding image.
        customization.getOverlayCustomization().brandingImage = 0;

        // Adjust instruction and retry screens.
        customization.getGuidanceCustomization().backgroundColors = neutralColor;
        customization.getGuidanceCustomization().foregroundColor = primaryColor;
        // Button text stays light in the normal, highlight and disabled states, and the disabled
        // background repeats the normal dark one.
        customization.getGuidanceCustomization().buttonTextNormalColor = neutralColor;
        customization.getGuidanceCustomization().buttonBackgroundNormalColor = primaryColor;
        customization.getGuidanceCustomization().buttonTextHighlightColor = neutralColor;
        // The #565656 gray is repeated as a literal here and in the ID-scan section, so each copy
        // must be edited separately.
        customization.getGuidanceCustomization().buttonBackgroundHighlightColor = Color.parseColor("#565656");
        customization.getGuidanceCustomization().buttonTextDisabledColor = neutralColor;
        customization.getGuidanceCustomization().buttonBackgroundDisabledColor = primaryColor;
        // A color int of 0 is fully transparent and the width is 0, so guidance buttons get no
        // visible border.
        customization.getGuidanceCustomization().buttonBorderColor = 0;
        customization.getGuidanceCustomization().buttonBorderWidth = 0;
        customization.getGuidanceCustomization().buttonCornerRadius = 30;
        // The 00 alpha byte makes this the light color at full transparency, so the oval shows
        // whatever lies behind it.
        customization.getGuidanceCustomization().readyScreenOvalFillColor = Color.parseColor("#00EEF6F8");
        customization.getGuidanceCustomization().readyScreenTextBackgroundColor = neutralColor;
        customization.getGuidanceCustomization().readyScreenTextBackgroundCornerRadius = 5;
        customization.getGuidanceCustomization().retryScreenImageBorderColor = primaryColor;
        customization.getGuidanceCustomization().retryScreenImageBorderWidth = 2;
        customization.getGuidanceCustomization().retryScreenImageCornerRadius = 10;
        customization.getGuidanceCustomization().retryScreenOvalStrokeColor = neutralColor;
        customization.getGuidanceCustomization().retryScreenSlideshowInterval = 2000;
        // Retry images rotate on a 2000 interval in shuffled order.
        customization.getGuidanceCustomization().enableRetryScreenSlideshowShuffle = true;

        // Adjust ID Scan screens.
        customization.getIdScanCustomization().showSelectionScreenBrandingImage = false;
        // Mirrors the overlay section: branding is hidden and no drawable is given.
        customization.getIdScanCustomization().selectionScreenBrandingImage = 0;
        customization.getIdScanCustomization().selectionScreenBackgroundColors = neutralColor;
        customization.getIdScanCustomization().reviewScreenBackgroundColors = neutralColor;
        customization.getIdScanCustomization().captureScreenForegroundColor = primaryColor;
        customization.getIdScanCustomization().reviewScreenForegroundColor = primaryColor;
        customization.getIdScanCustomization().selectionScreenForegroundColor = primaryColor;
        customization.getIdScanCustomization().captureScreenFocusMessageTextColor = Color.parseColor("#565656");
        customization.getIdScanCustomization().buttonTextNormalColor = neutralColor;
        customization.getIdScanCustomization().buttonBackgroundNormalColor = primaryColor;
        customization.getIdScanCustomization().buttonTextHighlightColor = neutralColor;
        customization.getIdScanCustomization().buttonBackgroundHighlightColor = Color.parseColor("#565656");
        customization.getIdScanCustomization().buttonTextDisabledColor = neutralColor;
        customization.getIdScanCustomization().buttonBackgroundDisabledColor = primaryColor;
        // These are the same borderless, radius-30 buttons as in the guidance section.
        customization.getIdScanCustomization().buttonBorderColor = 0;
        customization.getIdScanCustomization().buttonBorderWidth = 0;
        customization.getIdScanCustomization().buttonCornerRadius = 30;
        // The capture and review text boxes share one style: a light fill, a dark border of width
        // 2 and a corner radius of 5.
        customization.getIdScanCustomization().captureScreenTextBackgroundColor = neutralColor;
        customization.getIdScanCustomization().captureScreenTextBackgroundBorderColor = primaryColor;
        customization.getIdScanCustomization().captureScreenTextBackgroundBorderWidth = 2;
        customization.getIdScanCustomization().captureScreenTextBackgroundCornerRadius = 5;
        customization.getIdScanCustomization().reviewScreenTextBackgroundColor = neutralColor;
        customization.getIdScanCustomization().reviewScreenTextBackgroundBorderColor = primaryColor;
        customization.getIdScanCustomization().reviewScreenTextBackgroundBorderWidth = 2;
        customization.getIdScanCustomization().reviewScreenTextBackgroundCornerRadius = 5;
        customization.getIdScanCustomization().captureScreenBackgroundColor = neutralColor;
        // The capture frame uses the dark color at width 2, with a slightly larger corner radius
        // of 12.
        customization.getIdScanCustomization().captureFrameStrokeColor = primaryColor;
        customization.getIdScanCustomization().captureFrameStrokeWidth = 2;
        customization.getIdScanCustomization().captureFrameCornerRadius = 12;

        // Adjust final Result screen.
        customization.getResultScreenCustomization().backgroundColors = neutralColor;
        customization.getResultScreenCustomization().foregroundColor = primaryColor;
        customization.getResultScreenCustomization().activityIndicatorColor = primaryColor; // Loading indicator contrast (Dark)
        customization.getResultScreenCustomization().customActivityIndicatorRotationInterval = 800; // Loading speed (in ms)
        customization.getResultScreenCustomization().resultAnimationBackgroundColor = accentColor; // Green completion circle
        // A light mark is drawn over the green circle, and image 0 supplies no custom success
        // background.
        customization.getResultScreenCustomization().resultAnimationForegroundColor = neutralColor;
        customization.getResultScreenCustomization().resultAnimationSuccessBackgroundImage = 0;

        // Progress bar customization.
        customization.getResultScreenCustomization().showUploadProgressBar = true; // Enable progress bar
        // The 33 alpha byte is 51 of 255, which gives the dark color about 20% opacity.
        customization.getResultScreenCustomization().uploadProgressTrackColor = Color.parseColor("#332B2B2B"); // empty bar track (Dark gray)
        customization.getResultScreenCustomization().uploadProgressFillColor = accentColor; // progress bar fill (Green)

        // Adjust Feedback screen.
        customization.getFeedbackCustomization().backgroundColors = accentColor;
        customization.getFeedbackCustomization().textColor = neutralColor;
        customization.getFeedbackCustomization().cornerRadius = 5;
        customization.getFeedbackCustomization().elevation = 10;

        // Adjust Frames.
        customization.getFrameCustomization().backgroundColor = neutralColor;
        customization.getFrameCustomization().borderColor = primaryColor;
        // A border color is set, but the width, corner radius and elevation are all 0, so the
        // frame is flat and square with no visible border.
        customization.getFrameCustomization().borderWidth = 0;
        customization.getFrameCustomization().cornerRadius = 0;
        customization.getFrameCustomization().elevation = 0;

        // Adjust Oval.
        customization.getOvalCustomization().strokeColor = primaryColor; // Solid border around the face (Dark)
        // Both gradient stops are the same green at BF alpha (191 of 255, about 75%), so progress
        // appears as one solid tint.
        customization.getOvalCustomization().progressColor1 = Color.parseColor("#BF3BC371"); // Gradient progress - start color (Green)
        customization.getOvalCustomization().progressColor2 = Color.parseColor("#BF3BC371"); // Gradient progress - end color (Green)

        // Adjust Cancel Button.
        customization.getCancelButtonCustomization().customImage = R.drawable.single_chevron_left_black;
        // Selects custom placement; Android's Rect constructor on the next line reads its
        // arguments as left, top, right and bottom.
        customization.getCancelButtonCustomization().setLocation(FaceTecCancelButtonCustomization.ButtonLocation.CUSTOM);
        customization.getCancelButtonCustomization().setCustomLocation(new Rect(20,30,25,25));

        return customization;
    }

}
