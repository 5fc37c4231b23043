/*
 * A tap starts HomeMoreActivity hosting SettingFeedbackFragment, passing "contact_us" along.
 */
package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.HomeMoreActivity;
import com.sky.sea.home.SettingFeedbackFragment;
import com.sky.sea.home.main.HomeWorkingFragment;

/** The title bar's help icon: opens the help and feedback screen. */
public class HelpClickListener implements View.OnClickListener {
    private final HomeWorkingFragment fragment;

    public HelpClickListener(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment has no activity to build the intent with, so the tap then does
        // nothing.
        if (fragment.getActivity() != null) {
            fragment.startActivity(HomeMoreActivity.getIntent(fragment.getActivity(),
                    SettingFeedbackFragment.class.getName(), "contact_us"));
        }
    }
}
