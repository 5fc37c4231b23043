package app.lifecycle;

/**
 * Ignores start, stop and destroy, so it never reacts.
 */
public class NoOpRequest implements RequestManager {
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

}
