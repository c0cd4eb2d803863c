/*
 * CONFIRM and CANCEL are two shared instances, told apart only by identity.
 */
package app.chart3;

public final class ReplaceChoice implements BillingProductsHolder {
   public static final ReplaceChoice CONFIRM = new ReplaceChoice();
   public static final ReplaceChoice CANCEL = new ReplaceChoice();
}
