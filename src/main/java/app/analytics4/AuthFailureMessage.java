/*
 * Lazily builds one of two log texts about a TournamentData status, chosen by kind, so the string
 * is made only when invoke is called.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class AuthFailureMessage implements Function0 {
    public final int kind;
    public final TournamentData status;

    public AuthFailureMessage(TournamentData tournamentData, int kind) {
        this.kind = kind;
        this.status = tournamentData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TournamentData tournamentData = this.status;
        switch (i) {
            case 0:
                return "Background delivery skipped: authorization " + tournamentData;
            // Any kind other than 0 gives the re-authorization failure text, for example kind 1 or
            // kind 7.
            default:
                return "Delivery stopped: re-authorization failed with " + tournamentData;
        }
    }
}
