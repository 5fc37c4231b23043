/*
 * Lets any existing view act as the refresh footer by passing it to WrapperComponent and adding
 * the FooterComponent type.
 */
package app.refresh.fixed;

import android.annotation.SuppressLint;
import android.view.View;

import api.FooterComponent;
import simple.WrapperComponent;

@SuppressLint("ViewConstructor")
public class RefreshFooterView extends WrapperComponent implements FooterComponent {

    public RefreshFooterView(View wrappedView) {
        super(wrappedView);
    }

}
