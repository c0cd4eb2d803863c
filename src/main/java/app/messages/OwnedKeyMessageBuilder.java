/*
 * Builder for OwnedKeyMessage, returned by OwnedKeyMessage.newBuilder; it sets the key and owner
 * id strings, while the long id field has no setter here.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnedKeyMessageBuilder extends GeneratedMessageLite.Builder<OwnedKeyMessage, OwnedKeyMessageBuilder>
        implements MessageLiteOrBuilder {
    public final void setKey(String string) {
        this.copyOnWrite();
        // A null string throws NullPointerException in the message's static setter before the
        // field is assigned.
        OwnedKeyMessage.setKey((OwnedKeyMessage)this.instance, string);
    }

    public final void setOwnerId(String string) {
        this.copyOnWrite();
        OwnedKeyMessage.setOwnerId((OwnedKeyMessage)this.instance, string);
    }

    public OwnedKeyMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OwnedKeyMessage) generatedMessageLite);
    }
}
