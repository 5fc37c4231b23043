package app.lifecycle;

import androidx.annotation.NonNull;

/**
 * Something with a lifecycle that LifecycleListeners can be added to and removed from.
 */
public interface ListenerRegistry {

  /**
   * Listeners must not be null; remove with the same instance that was added.
   */
  void addListener(@NonNull LifecycleListener listener);

  void removeListener(@NonNull LifecycleListener listener);
}
