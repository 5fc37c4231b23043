package common.guide.lib.core.model.options;

import com.app.hubert.guide.model.HighlightOptions;

/**
 * What a highlighted view of a guide does when tapped (NewbieGuide's HighlightOptions).
 */
public class GuideControlsBuilder extends HighlightOptions.Builder {
}
