/*
 * Two shared PremiumInfoAction instances, CLOSE and DISMISS, which are compared by identity.
 */
package app.presentation.settings;

public final class PremiumInfoAction extends AppComponents {
    public static final PremiumInfoAction CLOSE = new PremiumInfoAction();
    public static final PremiumInfoAction DISMISS = new PremiumInfoAction();
}
