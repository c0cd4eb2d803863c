/*
 * Builder for ObjectKey, made by ObjectKey.newBuilder(); each setter writes one string field on
 * the builder's message.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObjectKeyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setKey(String str) {
        // copyOnWrite runs first so a message already built stays unchanged; a null str throws
        // NullPointerException.
        copyOnWrite();
        ObjectKey.setKey((ObjectKey) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        ObjectKey.setOwnerId((ObjectKey) this.instance, str);
    }

    public ObjectKeyBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
