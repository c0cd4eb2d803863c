/*
 * Sets Participation fields through its static setters, each preceded by copyOnWrite so changes
 * don't reach a message already built from this builder. No setter returns the builder.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticipationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ParticipationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setActiveFrom(long value) {
        this.copyOnWrite();
        Participation.setActiveFrom((Participation) this.instance, value);
    }

    public final void setActiveTo(long value) {
        this.copyOnWrite();
        Participation.setActiveTo((Participation) this.instance, value);
    }

    /**
     * Participation.setDomain throws NullPointerException on null, as does setTournamentId; the
     * long and boolean setters store any value.
     */
    public final void setDomain(String value) {
        this.copyOnWrite();
        Participation.setDomain((Participation) this.instance, value);
    }

    /**
     * false is the field's default, so setting false leaves the message as it started.
     */
    public final void setIsParticipate(boolean value) {
        this.copyOnWrite();
        Participation.setIsParticipate((Participation) this.instance, value);
    }

    public final void setNumber(long value) {
        this.copyOnWrite();
        Participation.setNumber((Participation) this.instance, value);
    }

    public final void setTournamentId(String value) {
        this.copyOnWrite();
        Participation.setTournamentId((Participation) this.instance, value);
    }
}
