/*
 * Exposes one shared instance of this stateless BuyResponse subtype.
 */
package app.lobby;

public final class OpenAuction extends BuyResponse {
    public static final OpenAuction instance = new OpenAuction();
}
