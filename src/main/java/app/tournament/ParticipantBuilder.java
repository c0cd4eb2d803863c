/*
 * Builds Participant messages by forwarding id and participantId to Participant's static setters,
 * each after copyOnWrite.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class ParticipantBuilder
        extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ParticipantBuilder(GeneratedMessageLite lite) {
        // The raw Builder accepts any message here without a cast; a non-Participant fails later,
        // when a setter casts instance.
        super(lite);
    }

    public final void setId(
            String value) {
        copyOnWrite();
        // Participant.setId calls value.getClass(), so a null id throws NullPointerException.
        Participant.setId((Participant) instance, value);
    }

    public final void setParticipantId(
            String value) {
        copyOnWrite();
        Participant.setParticipantId((Participant) instance, value);
    }
}
