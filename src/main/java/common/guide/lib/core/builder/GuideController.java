/*
 * Wraps one NewbieGuide Controller so callers can show a built guide or take it off screen;
 * dismiss calls the library's remove.
 */
package common.guide.lib.core.builder;

import com.app.hubert.guide.core.Controller;

/**
 * Shows or closes one built guide.
 */
public class GuideController {
    private final Controller controller;

    public GuideController(Controller controller) {
        this.controller = controller;
    }

    public void show() {
        controller.show();
    }

    public void dismiss() {
        controller.remove();
    }
}
