/*
 * Builder for ObjectRef messages whose two setters each copy the builder's message before writing
 * one string field into it.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObjectRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setObjectKey(String value) {
        // copyOnWrite gives the builder its own message copy first, so a message already built, or
        // the default instance, stays unchanged.
        copyOnWrite();
        ObjectRef.setObjectKey((ObjectRef) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        ObjectRef.setOwnerId((ObjectRef) this.instance, value);
    }

    public ObjectRefBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
