/*
 * Callbacks for the start, stop and destroy lifecycle events of a component.
 */
package app.lifecycle;

public interface LifecycleListener {
  void onStart();
  void onStop();
  void onDestroy();
}
