package core.module.app.home.listener;

import android.view.View;

import com.sky.sea.home.main.HomeWorkingFragment;

/** The title bar's check-in icon: asks for the sign-in list. */
public class CheckInClickListener implements View.OnClickListener {
    private final HomeWorkingFragment fragment;

    public CheckInClickListener(HomeWorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each tap calls accessCheckIn, with no activity check here.
        HomeWorkingFragment.accessCheckIn(fragment);
    }
}
