package app.city2;

/**
 * Each variant is a separate singleton that is compared by identity.
 */
public final class BlockAdsState implements CountdownFormatter {
   public static final BlockAdsState VARIANT_A = new BlockAdsState();
   public static final BlockAdsState VARIANT_B = new BlockAdsState();
   public static final BlockAdsState VARIANT_C = new BlockAdsState();
   public static final BlockAdsState VARIANT_D = new BlockAdsState();
   public static final BlockAdsState VARIANT_E = new BlockAdsState();
}
