/*
 * Registry that starts each listener as soon as it is added and keeps none of them.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public class StartOnAddListener implements ListenerRegistry {
  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {}
}
