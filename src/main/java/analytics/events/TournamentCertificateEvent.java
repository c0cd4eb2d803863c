/*
 * Shared instance sends screen_view for tournament_certificate; type 1 gives class tournament, and
 * the boolean overload sets group trading.
 */
package analytics.events;

public final class TournamentCertificateEvent extends TournamentScreenEvent {
    public static final TournamentCertificateEvent INSTANCE = new TournamentCertificateEvent("tournament_certificate", 1);

    public TournamentCertificateEvent(String screenName, int type) {
        super(screenName, type);
    }
}
