/*
 * Single-method callback that applies an alpha value to a given view.
 */
package view;

import android.view.View;

public interface ViewAlphaSetter {
    void applyAlpha(View view, float alpha);
}
