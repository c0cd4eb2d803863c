/*
 * Setter-less protobuf lite builder that TournamentRef creates from its default instance for the
 * protobuf runtime.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TournamentRefBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
