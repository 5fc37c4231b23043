/*
 * Implementation whose onActivity does nothing, with no API level restriction.
 */
package app.lifecycle;

import android.app.Activity;

public final class NoOpActivityListener implements DispatcherConstants {

  @Override
  public void onActivity(Activity activity) {
  }
}
