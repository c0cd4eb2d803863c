package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerKeyBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setKey(String str) {
        // Copy first so an already built or default message stays unchanged.
        copyOnWrite();
        OwnerKey2.setKey((OwnerKey2) this.instance, str);
    }

    /**
     * A null owner id throws NullPointerException.
     */
    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerKey2.setOwnerId((OwnerKey2) this.instance, str);
    }

    public OwnerKeyBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
