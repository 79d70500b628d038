/*
 * Static int range helpers: clamping a value from below or above, building an IntRange with until,
 * or a descending IntProgression with downTo, each forwarding unchanged to RangesKt___RangesKt.
 */
package kotlin.ranges;

import org.jetbrains.annotations.NotNull;

public final class RangesKt extends RangesKt___RangesKt {
   public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
      return RangesKt___RangesKt.coerceAtLeast($this$coerceAtLeast, minimumValue);
   }

   public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
      return RangesKt___RangesKt.coerceAtMost($this$coerceAtMost, maximumValue);
   }

   @NotNull
   public static IntRange until(int $this$until, int to) {
      return RangesKt___RangesKt.until($this$until, to);
   }

   @NotNull
   public static IntProgression downTo(int $this$downTo, int to) {
      return RangesKt___RangesKt.downTo($this$downTo, to);
   }
}
