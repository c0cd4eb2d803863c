/*
 * Five field-less ShareRequest markers; with no equals override, each matches only itself, so code
 * must pass and compare these constants rather than new instances.
 */
package certificates;

public final class TournamentEvent implements ShareRequest {
    public static final TournamentEvent Option1 = new TournamentEvent();
    public static final TournamentEvent Option2 = new TournamentEvent();
    public static final TournamentEvent Option3 = new TournamentEvent();
    public static final TournamentEvent Option4 = new TournamentEvent();
    public static final TournamentEvent Option5 = new TournamentEvent();

    public TournamentEvent() {
    }
}
