/*
 * Lets any existing view act as the refresh header by passing it to WrapperComponent and adding
 * the HeaderComponent type.
 */
package app.refresh.fixed;

import android.annotation.SuppressLint;
import android.view.View;

import simple.WrapperComponent;

import api.HeaderComponent;

@SuppressLint("ViewConstructor")
public class RefreshHeaderView extends WrapperComponent implements HeaderComponent {
    public RefreshHeaderView(View wrappedView) {
        super(wrappedView);
    }
}
