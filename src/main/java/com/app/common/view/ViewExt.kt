package com.app.common.view

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view (GONE). */
fun View.hide() {
    // GONE, not INVISIBLE: the view also gives up its layout space.
    visibility = View.GONE
}
