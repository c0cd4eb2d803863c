/*
 * Another stateless BuyResponse subtype with one shared static INSTANCE.
 */
package app.lobby;

public final class OpenWorldMap extends BuyResponse {
    public static final OpenWorldMap INSTANCE=new OpenWorldMap();
}
