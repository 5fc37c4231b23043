/*
 * Collector that never accepts a value: every emit call throws the cause given at construction.
 */
package app.flow.channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingFlowCollector implements AppUtils<Object> {
   @JvmField
   @NotNull
   public final Throwable cause;
   
   @Override
   @Nullable
   public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> $completion) {
      // Routing the cause through rethrow lets a checked Throwable leave emit without a throws
      // clause. rethrow never returns normally, so its return value is never used.
      try {
         throw this.cause;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
   
   public ThrowingFlowCollector(@NotNull Throwable cause) {
      this.cause = cause;
   }

   // rethrows a checked throwable without declaring it
   private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
