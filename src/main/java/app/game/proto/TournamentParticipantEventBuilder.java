/*
 * Builds TournamentParticipantEvent messages; that class's NEW_BUILDER case creates it from its
 * shared default instance, and it declares no setters of its own.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TournamentParticipantEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TournamentParticipantEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
