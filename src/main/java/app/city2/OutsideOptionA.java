package app.city2;

/**
 * These are distinct singletons with no equals override, so only these exact instances match.
 */
public final class OutsideOptionA implements SciListIterator {
   public static final OutsideOptionA VARIANT_A = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_B = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_C = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_D = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_E = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_F = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_G = new OutsideOptionA();
   public static final OutsideOptionA VARIANT_H = new OutsideOptionA();
}
