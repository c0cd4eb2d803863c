/*
 * Value type wrapping one bonus integer, with equality and hash based only on that number.
 */
package app.reward.referrer;

import app.functions.TextHelpers;

public final class BonusState {
   public final int bonus;

   public BonusState(int bonus) {
      this.bonus = bonus;
   }

   public final String toString() {
      return TextHelpers.concatIntStrStr(this.bonus, "State(bonus=", ")");
   }

   public final int hashCode() {
      // The hash is the bonus itself, so equal bonuses always hash equally.
      return this.bonus;
   }

   public final boolean equals(Object other) {
      return this == other || other instanceof BonusState && this.bonus == ((BonusState)other).bonus;
   }
}
