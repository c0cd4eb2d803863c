package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TournamentRequest (a tournament participants query); it declares no setters of its own. */
public final class TournamentRequestBuilder extends GeneratedMessageLite.Builder<TournamentRequest, TournamentRequestBuilder>
        implements MessageLiteOrBuilder {
    public TournamentRequestBuilder(GeneratedMessageLite defaultInstance) {
        super((TournamentRequest) defaultInstance);
    }
}
