/*
 * Immutable GenericValue holding one double; equality stays reference identity, not value.
 */
package app.numeric.value;

public final class PointsValue implements GenericValue {
   public final double value;

   public PointsValue(double value) {
      this.value = value;
   }
}
