/*
 * Typed protobuf lite builder that ParticipationPage creates from its default instance.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticipationPageBuilder extends GeneratedMessageLite.Builder<ParticipationPage, ParticipationPageBuilder> implements MessageLiteOrBuilder {
    public ParticipationPageBuilder(GeneratedMessageLite lite) {
        // Passing any other message type throws ClassCastException.
        super((ParticipationPage) lite);
    }
}
