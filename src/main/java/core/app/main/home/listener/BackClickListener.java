package core.app.main.home.listener;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sky.sea.cashzine.R;
import com.sky.sea.util.FragmentUtils;

/**
 * The back button of a fragment shown in HomeMoreActivity: pops the fragment, or closes the
 * activity when nothing is left to pop.
 */
public class BackClickListener implements View.OnClickListener {
    private final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is null once the fragment is detached, and the tap then does nothing.
        FragmentActivity activity = fragment.getActivity();
        // The activity is finished only when popBackStackIfNeeded returns false.
        if (activity != null && !FragmentUtils.popBackStackIfNeeded(activity, R.id.content_frame)) {
            activity.finish();
        }
    }
}
