// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): guide shown / removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
