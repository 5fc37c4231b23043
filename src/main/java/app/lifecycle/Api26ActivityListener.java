/*
 * Implementation whose onActivity does nothing, limited to API level 26 and above.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public final class Api26ActivityListener implements DispatcherConstants {

  @Override
  public void onActivity(Activity activity) {
  }
}
