/*
 * Stateless ErrorState singleton, a StateBase subtype shared through INSTANCE.
 */
package app.navigation;

public final class ErrorState extends StateBase {

    public static final ErrorState INSTANCE = new ErrorState();
}
