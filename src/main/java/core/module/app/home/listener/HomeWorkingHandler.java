package core.module.app.home.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sky.sea.home.main.HomeWorkingFragment;

/**
 * Message 1 sets up the home feed's views, then loads the share info and the article types.
 */
public class HomeWorkingHandler extends Handler {
    private final HomeWorkingFragment fragment;

    public HomeWorkingHandler(HomeWorkingFragment fragment) {
        // The main looper makes the view setup run on the UI thread, whichever thread sends.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other what values are ignored, and a detached fragment skips all three. Views are set up
        // before the loads.
        if (msg.what == 1 && fragment.getActivity() != null) {
            HomeWorkingFragment.accessInitViews(fragment);
            HomeWorkingFragment.accessLoadShareInfo(fragment);
            HomeWorkingFragment.accessLoadArticleTypes(fragment);
        }
    }
}
