package app.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every callback does nothing; subclasses override the ones they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

}
