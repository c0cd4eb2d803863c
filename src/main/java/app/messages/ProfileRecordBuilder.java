/*
 * Builder for ProfileRecord messages whose setters copy the builder's message, then write the key
 * or owner id into it.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setKey(String value) {
        // Copying first keeps any message already built from this builder, and the default
        // instance, from seeing the new value.
        copyOnWrite();
        ProfileRecord.setKey((ProfileRecord) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        ProfileRecord.setOwnerId((ProfileRecord) this.instance, value);
    }

    public ProfileRecordBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
