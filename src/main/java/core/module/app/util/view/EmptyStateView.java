package core.module.app.util.view;

import android.content.Context;
import android.view.View;

import com.sky.sea.util.view.EmptyView;

/**
 * The empty/loading view of the older home feed; a tap on it calls the given listener.
 */
public class EmptyStateView extends EmptyView {

    public EmptyStateView(Context context, View.OnClickListener onClickListener) {
        super(context, onClickListener);
    }

    /** The no-network state: the error text and a tap to reload. */
    public void showNoNetwork() {
        // Has no state of its own: the no-network look is the base class's error state.
        showError();
    }
}
