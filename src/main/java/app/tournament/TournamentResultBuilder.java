/*
 * Setter-less protobuf lite builder that TournamentResult creates from its default instance on the
 * NEW_BUILDER request.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TournamentResultBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
