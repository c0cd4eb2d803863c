/*
 * Sets Organizer string fields through the protobuf lite builder; each setter copies before
 * writing.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrganizerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setId(String str) {
        // Copies first so an already built or shared message stays unchanged.
        copyOnWrite();
        // A null str throws NullPointerException inside Organizer.setId.
        Organizer.setId((Organizer) this.instance, str);
    }

    public final void setLanguageCode(String str) {
        copyOnWrite();
        Organizer.setLanguageCode((Organizer) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        Organizer.setOwnerId((Organizer) this.instance, str);
    }

    public OrganizerBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
