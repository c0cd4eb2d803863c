/*
 * Stateless PremiumActionBase singleton exposed through INSTANCE; it holds no fields.
 */
package premium;

public final class PremiumSubAction extends PremiumActionBase {

    public static final PremiumSubAction INSTANCE = new PremiumSubAction();

}
