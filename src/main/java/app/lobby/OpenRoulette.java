/*
 * A stateless BuyResponse subtype reached through its one static instance.
 */
package app.lobby;

public final class OpenRoulette extends BuyResponse {
    public static final OpenRoulette instance = new OpenRoulette();
}
