/*
 * A shared screen-view event built with 12, "tournament_certificate", null details and false, and
 * equality disregards all four arguments.
 */
package app.analytics2;

public final class TournamentCertificate extends ScreenViewEvent {

    public static final TournamentCertificate tournamentCertificate = new TournamentCertificate(12, "tournament_certificate", null, false);

    public TournamentCertificate(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TournamentCertificate passes.
        if (!(o instanceof TournamentCertificate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return 1190403892;
    }

    @Override
    public String toString() {
        return "TournamentCertificate";
    }
}
