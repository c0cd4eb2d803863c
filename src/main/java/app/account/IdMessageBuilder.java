/*
 * Builder for IdMessage whose only setter writes the id field through IdMessage's static setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setId(String value) {
        // This makes the builder own a private copy, so the default instance it started from stays
        // unchanged.
        copyOnWrite();
        // A null value throws, because IdMessage.setId checks it with getClass().
        IdMessage.setId((IdMessage) this.instance, value);
    }

    public IdMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
