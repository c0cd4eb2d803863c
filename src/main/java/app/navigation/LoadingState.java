/*
 * Stateless LoadingState singleton, a StateBase subtype shared through INSTANCE.
 */
package app.navigation;

public final class LoadingState extends StateBase {

    public static final LoadingState INSTANCE = new LoadingState();
}
