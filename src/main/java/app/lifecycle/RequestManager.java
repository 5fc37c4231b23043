/*
 * Lifecycle listener type with a nested callback for boolean value changes.
 */
package app.lifecycle;

public interface RequestManager extends LifecycleListener {

  interface BooleanCallback {
    void onValueChanged(boolean value);
  }
}
