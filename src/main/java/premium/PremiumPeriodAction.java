/*
 * Three stateless singletons of PremiumPeriodBase, distinguished only by reference identity since
 * none hold fields.
 */
package premium;

public final class PremiumPeriodAction extends PremiumPeriodBase {

    public static final PremiumPeriodAction MONTHLY = new PremiumPeriodAction();
    public static final PremiumPeriodAction ANNUAL = new PremiumPeriodAction();
    public static final PremiumPeriodAction RECOVER = new PremiumPeriodAction();

}
