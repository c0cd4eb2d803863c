/*
 * Builder for OwnerKey, made by OwnerKey.newBuilder(); each setter writes one string field on the
 * builder's message.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerKeyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setKey(String str) {
        copyOnWrite();
        OwnerKey.setKey((OwnerKey) this.instance, str);
    }

    public final void setOwnerId(String str) {
        // copyOnWrite runs first so a message already built stays unchanged; here a null str
        // throws NullPointerException.
        copyOnWrite();
        OwnerKey.setOwnerId((OwnerKey) this.instance, str);
    }

    public OwnerKeyBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
