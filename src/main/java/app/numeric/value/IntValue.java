package app.numeric.value;

/**
 * Immutable wrapper, because value is fixed at construction.
 */
public final class IntValue implements BillingProductsHolder {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }
}
