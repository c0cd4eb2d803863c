/*
 * Three shared TournamentWonEffect constants with no fields, distinct only by reference.
 */
package app.state;

public final class StateAction implements TournamentWonEffect {

    public static final StateAction first = new StateAction();
    public static final StateAction second = new StateAction();
    public static final StateAction third = new StateAction();
}
