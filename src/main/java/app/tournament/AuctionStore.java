package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of TournamentFilter, under the name that message gives it; it declares no setters of its own. */
public final class AuctionStore extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AuctionStore(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
