/*
 * Builder for OwnerIdEvent messages that sets the single owner id field on the wrapped instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        // Runs before the write, so a message already built from this builder keeps its old value;
        // a null str throws NullPointerException.
        copyOnWrite();
        OwnerIdEvent.setOwnerId((OwnerIdEvent) this.instance, str);
    }

    public OwnerIdEventBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
