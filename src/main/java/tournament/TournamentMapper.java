package tournament;

import app.selvovo.game.Tournament;
import tournamentinfo.ActiveTournamentState;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class TournamentMapper implements Function1 {
    public final int type;
    public final Tournament source;

    public TournamentMapper(Tournament tournament, int i) {
        this.type = i;
        this.source = tournament;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 puts the tournament number into HostState as text. Every other type fills in the
        // countdown.
        switch (this.type) {
            case 0:
                HostState state = (HostState) obj;
                return HostState.copy$default(state, 0, String.valueOf(this.source.number), 5);
            default:
                // Integer division truncates, so 90,500 ms left gives 90. A tournament that has
                // already ended yields a negative count.
                ActiveTournamentState tournamentState = (ActiveTournamentState) obj;
                // Remaining time until the tournament ends, in seconds
                return ActiveTournamentState.copy$default(tournamentState, false, false, false, null, false, (this.source.activeTo.getTime() - new Date().getTime()) / 1000, null, 759);
        }
    }
}
