/*
 * An immutable value that holds a loading flag, a timer and a coin count. Equality, hashing and
 * the text form all use these same three fields. To change a state, build a new one with copy,
 * which takes each field from either the old state or the passed argument, depending on a bit
 * mask.
 */
package app.chart3;

public final class ChallengeState {
   public final long coins;
   public final boolean loading;
   public final long timer;

   /**
    * The arguments come in the order loading, timer, coins, which differs from the field order.
    * toString prints the fields in this argument order.
    */
   public ChallengeState(boolean loading, long timer, long coins) {
      this.loading = loading;
      this.timer = timer;
      this.coins = coins;
   }

   // Each set bit of mask keeps the matching value of the given state instead of the passed one.
   public static ChallengeState copy(ChallengeState state, boolean loading, long timer, long coins, int mask) {
      // Example: mask 5 sets bits 1 and 4. That keeps loading and coins from the old state and
      // uses the passed timer, while mask 0 uses all three passed values.
      if ((mask & 1) != 0) {
         loading = state.loading;
      }

      if ((mask & 2) != 0) {
         timer = state.timer;
      }

      if ((mask & 4) != 0) {
         coins = state.coins;
      }

      return new ChallengeState(loading, timer, coins);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("State(loading=");
      builder = builder.append(this.loading).append(", timer=");
      builder = builder.append(this.timer);
      builder.append(", coins=");
      builder.append(this.coins);
      return builder.append(')').toString();
   }

   @Override
   public final int hashCode() {
      // This mixes the same three fields that equals compares, each step multiplying by 31. Equal
      // states therefore always get equal hashes.
      int result = Boolean.hashCode(this.loading);
      result = result * 31 + Long.hashCode(this.timer);
      return result * 31 + Long.hashCode(this.coins);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeState)) {
         return false;
      } else {
         ChallengeState otherState = (ChallengeState)other;
         if (this.loading != otherState.loading) {
            return false;
         } else if (this.timer != otherState.timer) {
            return false;
         } else {
            return this.coins == otherState.coins;
         }
      }
   }
}
