/*
 * Records whether the component is started or destroyed and passes each start, stop and destroy
 * call to every weakly held listener. A listener added later is brought straight to the current
 * state, so callers need not track the order of registration and lifecycle calls.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public class LifecycleTracker implements ListenerRegistry {
  /**
   * Keys are held weakly, so a listener nobody else references can drop out without
   * removeListener.
   */
  public final Set<LifecycleListener> lifecycleListeners =
      Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
  public boolean isStarted;
  public boolean isDestroyed;

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    lifecycleListeners.add(listener);

    // Destroyed wins over started, so a listener added after destroy gets only onDestroy even if
    // start ran before.
    if (isDestroyed) {
      listener.onDestroy();
    } else if (isStarted) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    lifecycleListeners.remove(listener);
  }

  /** Notifies all listeners to start. */
  public void start() {
    isStarted = true;
    // Walks a snapshot, so a callback that adds or removes listeners does not change the set being
    // iterated.
    for (LifecycleListener lifecycleListener : Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onStart();
    }
  }

  /** Notifies all listeners to stop. */
  public void stop() {
    isStarted = false;
    for (LifecycleListener lifecycleListener : Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onStop();
    }
  }

  public void destroy() {
    // isStarted is left as it was and no listener is removed here.
    isDestroyed = true;
    for (LifecycleListener lifecycleListener : Util.getSnapshot(lifecycleListeners)) {
      lifecycleListener.onDestroy();
    }
  }
}
