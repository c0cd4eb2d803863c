/*
 * Builds ParticipantRef messages. Each setter calls copyOnWrite before delegating, so a message
 * already returned by build is never changed.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticipantRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ParticipantRefBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * The static setter calls getClass on str, so a null id throws NullPointerException.
     */
    public final void setId(String str) {
        copyOnWrite();
        ParticipantRef.setId((ParticipantRef) this.instance, str);
    }

    public final void setParticipantId(String str) {
        copyOnWrite();
        ParticipantRef.setParticipantId((ParticipantRef) this.instance, str);
    }
}
