/*
 * Stateless BuyResponse subtype; callers use the shared INSTANCE field.
 */
package app.lobby;

public final class OpenTrading extends BuyResponse {
    public static final OpenTrading INSTANCE=new OpenTrading();
}
