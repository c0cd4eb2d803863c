/*
 * State-update function built around one tournament, used with the view model's updateState. The
 * type code picks which state it rewrites: 0 sets the tournament number on a HostState, any other
 * code sets the remaining time on a TournamentState. All other fields are copied unchanged from
 * the input state.
 */
package tournament;

import app.selvovo.game.Tournament;
import app.marketplace.TournamentState;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class TournamentMapper implements Function1 {
    public final int type;
    public final Tournament source;

    public TournamentMapper(Tournament tournament, int type) {
        this.type = type;
        this.source = tournament;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast matches the type code, so a state of the wrong class throws ClassCastException.
        switch (this.type) {
            case 0:
                HostState state = (HostState) obj;
                // The tournament number becomes a string in the second copy slot; number 42
                // becomes "42".
                return state.copy(state.getTab(), String.valueOf(this.source.getNumber()), state.isReady());
            default:
                // Long division truncates toward zero: 90,500 ms remaining gives 90, and an end
                // time 1,500 ms past gives -1, so ended tournaments yield zero or negative values.
                TournamentState tournamentState = (TournamentState) obj;
                // Remaining time until the tournament ends, in seconds
                return tournamentState.copy(tournamentState.getShowDefaultEnter(), tournamentState.getTournamentNotFound(), tournamentState.getLoading(), tournamentState.isParticipant(), tournamentState.isInTournament(), tournamentState.getHasPremiumAccess(), (this.source.getActiveTo().getTime() - new Date().getTime()) / 1000, tournamentState.getTournamentReceive());
        }
    }
}
