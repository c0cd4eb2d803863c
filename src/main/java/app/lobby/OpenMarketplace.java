/*
 * Marker subtype of BuyResponse with no data, told apart by its type alone.
 */
package app.lobby;

public final class OpenMarketplace extends BuyResponse
{
}
