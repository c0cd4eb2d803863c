package app.numeric.value;

/**
 * This is a separate type from DoubleValue, so instanceof checks tell the two apart.
 */
public final class DoubleValue2 implements GenericValue {
   public final double value;

   public DoubleValue2(double value) {
      this.value = value;
   }
}
