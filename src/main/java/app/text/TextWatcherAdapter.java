package app.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Subclasses implement only onTextChanged. The other two callbacks do nothing.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

}
