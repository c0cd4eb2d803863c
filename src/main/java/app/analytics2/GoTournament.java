/*
 * A shared BonusSource named "go_tournament" with 0, adding nothing beyond its constructor.
 */
package app.analytics2;

public final class GoTournament extends BonusSource {

    public static final GoTournament goTournament = new GoTournament("go_tournament", 0);

    public GoTournament(String name, int flags) {
        super(name, flags);
    }
}
