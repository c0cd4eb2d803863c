/*
 * Immutable GenericValue holding one double; equality stays reference identity.
 */
package app.numeric.value;

public final class DoubleValue implements GenericValue {
   public final double value;

   public DoubleValue(double value) {
      this.value = value;
   }
}
