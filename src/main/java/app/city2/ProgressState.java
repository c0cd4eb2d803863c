/*
 * Immutable value holding a level with its current and max counts, compared field by field.
 */
package app.city2;

public final class ProgressState {
   public final int level;
   public final int max;
   public final int current;

   /**
    * The argument order is level, current, max, which differs from the field declaration order, so
    * take care when swapping arguments.
    */
   public ProgressState(int level, int current, int max) {
      this.level = level;
      this.current = current;
      this.max = max;
   }

   public final String toString() {
      return "Progress(level=" + this.level + ", current=" + this.current + ", max=" + this.max + ")";
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgressState)) {
         return false;
      } else {
         ProgressState state = (ProgressState)other;
         if (this.level != state.level) {
            return false;
         } else if (this.current != state.current) {
            return false;
         } else {
            return this.max == state.max;
         }
      }
   }

   public final int hashCode() {
      // Uses a 31-multiplier hash over level, current and max. For example, level 1, current 2,
      // max 3 gives (31+2)*31+3 = 1026.
      return (this.level * 31 + this.current) * 31 + this.max;
   }
}
