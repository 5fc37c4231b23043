/*
 * Builds a RequestManager for a context, given a callback for boolean value changes.
 */
package app.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;

public interface RequestFactory {
  @NonNull
  RequestManager create(
          @NonNull Context context,
          @NonNull RequestManager.BooleanCallback requestListener);
}
