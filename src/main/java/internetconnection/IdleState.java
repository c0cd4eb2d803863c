/*
 * Stateless InternetState, kept as one shared instance.
 */
package internetconnection;

public final class IdleState implements InternetState {
    public static final IdleState instance = new IdleState();
}
