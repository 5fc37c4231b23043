/*
 * Provides ring-buffer array helpers and factory functions for shared flows. The four buffer
 * accessors turn a long position into an array slot by masking it with length minus one.
 * createSharedFlow validates its arguments, then builds an AppActionHelper with the replay count
 * and the total capacity. createSharedFlow$default fills omitted arguments from a bitmask before
 * delegating. asChannelFlow either returns the flow unchanged or wraps it with a context, capacity
 * and overflow policy.
 */
package app.flow.channel;

import app.internal.MarkerSymbol;
import app.operator.ContextFlowWrapper;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

public final class ChannelKt {
   @JvmField
   @NotNull
   public static final MarkerSymbol noValue = new MarkerSymbol("NO_VALUE");
   
   public static final void setBufferAtUnchecked(Object[] $this$setBufferAtUnchecked, long index, Object value) {
      // The mask wraps the position into the array and only covers every slot when the length is a
      // power of two. For example, length 8 and index 10 give 10 & 7 = 2.
      $this$setBufferAtUnchecked[(int)((long)($this$setBufferAtUnchecked.length - 1) & index)] = value;
   }
   
   public static final Object getBufferAtUnchecked(Object[] $this$getBufferAtUnchecked, long index) {
      // Uses the same wrap-around as the setter, so a value written at a position is read back at
      // that position.
      return $this$getBufferAtUnchecked[(int)((long)($this$getBufferAtUnchecked.length - 1) & index)];
   }
   
   public static final Object getBufferAt(Object[] $this$bufferAt, long index) {
      return getBufferAtUnchecked($this$bufferAt, index);
   }
   
   public static final void setBufferAt(Object[] $this$bufferAt, long index, Object value) {
      setBufferAtUnchecked($this$bufferAt, index, value);
   }
   
   @NotNull
   public static final <T> MutableSharedFlow<T> createSharedFlow(final int replay, int extraBufferCapacity, @NotNull BufferOverflow onBufferOverflow) {
      if(replay < 0) {
         String message = "replay cannot be negative, but was " + replay;
         throw new IllegalArgumentException(message.toString());
      }
      if(extraBufferCapacity < 0) {
         String message = "extraBufferCapacity cannot be negative, but was " + extraBufferCapacity;
         throw new IllegalArgumentException(message.toString());
      }
      // With no buffer at all, only SUSPEND is accepted. For example, replay 0, extra 0 and
      // DROP_OLDEST throws here.
      if(replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
         String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow;
         throw new IllegalArgumentException(message.toString());
      }
      // For example, replay 1 plus an extra capacity of Integer.MAX_VALUE wraps to a negative sum,
      // which is clamped to Integer.MAX_VALUE.
      int bufferCapacity = extraBufferCapacity + replay;
      // the sum may overflow int
      if(bufferCapacity < 0) {
         bufferCapacity = Integer.MAX_VALUE;
      }
      return new AppActionHelper<>(replay, bufferCapacity, onBufferOverflow);
   }
   
   public static MutableSharedFlow createSharedFlow$default(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, Object marker) {
      // Each mask bit marks an omitted argument: 1 sets replay to 0, 2 sets extra capacity to 0,
      // and 4 selects SUSPEND. For example, mask 5 keeps only the passed extra capacity, and the
      // marker is ignored.
      if((mask & 1) != 0) {
         replay = 0;
      }
      
      if((mask & 2) != 0) {
         extraBufferCapacity = 0;
      }
      
      if((mask & 4) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }
      
      return createSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
   }
   
   @NotNull
   public static final <T> ApiResponse<T> asChannelFlow(@NotNull ThreadPoolHelper<? extends T> $this$asChannelFlow, @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
      // The flow is returned as is only when capacity is 0 or -3 and the policy is SUSPEND, and in
      // that case the context argument is not applied. For example, capacity 1 always gets a
      // ContextFlowWrapper.
      if(capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
         return new ContextFlowWrapper<>($this$asChannelFlow, context, capacity, onBufferOverflow);
      }
      return (ApiResponse<T>)$this$asChannelFlow;
   }
}
