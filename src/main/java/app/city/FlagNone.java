/*
 * Stateless singleton ContinentState with no data, compared by identity.
 */
package app.city;

public final class FlagNone implements ContinentState {

    public static final FlagNone INSTANCE = new FlagNone();

}
