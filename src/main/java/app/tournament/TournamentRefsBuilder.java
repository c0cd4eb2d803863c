/*
 * Appends ids to a TournamentRefs through its static helpers, after copyOnWrite. Values go to the
 * end of the tournamentIds or participantIds list, keeping call order and duplicates.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class TournamentRefsBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public TournamentRefsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
    public final void addAllParticipantIds(
            Iterable<String> values) {
        copyOnWrite();
        // An unmodifiable list, such as the empty one a new message starts with, is replaced by a
        // mutable copy before values are appended.
        TournamentRefs.addAllParticipantIds((TournamentRefs) instance, values);
    }

    public final void addParticipantId(
            String value) {
        copyOnWrite();
        // TournamentRefs calls value.getClass(), so a null id throws NullPointerException.
        TournamentRefs.addParticipantId((TournamentRefs) instance, value);
    }

    public final void addTournamentId(
            String value) {
        copyOnWrite();
        TournamentRefs.addTournamentId((TournamentRefs) instance, value);
    }

}
