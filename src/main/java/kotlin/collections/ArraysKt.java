/*
 * Static entry points for array helpers such as asList, single, zip, indexOf and getOrNull. Each
 * forwards its arguments unchanged to the matching method on ArraysKt___ArraysKt, or for asList on
 * ArraysKt___ArraysJvmKt, and returns that result. The parameter named with the $this$ prefix is
 * the array the helper acts on.
 */
package kotlin.collections;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArraysKt extends ArraysKt___ArraysKt {
   @NotNull
   public static List asList(@NotNull Object[] $this$asList) {
      return ArraysKt___ArraysJvmKt.asList($this$asList);
   }

   public static char single(@NotNull char[] $this$single) {
      return ArraysKt___ArraysKt.single($this$single);
   }

   @NotNull
   public static Iterable withIndex(@NotNull Object[] $this$withIndex) {
      return ArraysKt___ArraysKt.withIndex($this$withIndex);
   }

   @NotNull
   public static List zip(@NotNull Object[] $this$zip, @NotNull Object[] other) {
      return ArraysKt___ArraysKt.zip($this$zip, other);
   }

   @NotNull
   public static List toList(@NotNull Object[] $this$toList) {
      return ArraysKt___ArraysKt.toList($this$toList);
   }

   public static int indexOf(@NotNull Object[] $this$indexOf, Object element) {
      return ArraysKt___ArraysKt.indexOf($this$indexOf, element);
   }

   @Nullable
   public static Object getOrNull(@NotNull Object[] $this$getOrNull, int index) {
      // What an out-of-range index yields is decided by the delegate; this method only passes the
      // index through.
      return ArraysKt___ArraysKt.getOrNull($this$getOrNull, index);
   }
}
