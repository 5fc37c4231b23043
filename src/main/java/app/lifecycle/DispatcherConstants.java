package app.lifecycle;

import android.app.Activity;

/**
 * Told of an activity (NoOpActivityListener, Api26ActivityListener).
 */
public interface DispatcherConstants {

  /**
   * Called once for each activity handed in; what happens depends on the implementation.
   */
  void onActivity(Activity activity);
}
