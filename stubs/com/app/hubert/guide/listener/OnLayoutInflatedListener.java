// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): a page's layout was inflated.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
