/*
 * Immutable GenericValue holding one int; equality stays reference identity.
 */
package app.numeric.value;

public final class IntValue implements GenericValue {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }
}
