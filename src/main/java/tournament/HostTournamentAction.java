/*
 * Host-tournament tab actions: Active, Prizes, Rating and Unknown, each a single instance created
 * at class load.
 */
package tournament;

public final class HostTournamentAction implements ChartActionSell {
    public static final HostTournamentAction Active;
    public static final HostTournamentAction Prizes;
    public static final HostTournamentAction Rating;
    public static final HostTournamentAction Unknown;

    static {
        // No equals override exists, so receivers must compare these by reference, not by value.
        HostTournamentAction hostTournamentAction = new HostTournamentAction();
        Active = hostTournamentAction;
        Prizes = new HostTournamentAction();
        Rating = new HostTournamentAction();
        Unknown = new HostTournamentAction();
    }
}
