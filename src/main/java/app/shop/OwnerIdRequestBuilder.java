/*
 * Builder for OwnerIdRequest messages that sets the single owner id field on the wrapped instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        // Runs before the write, so a message already built from this builder keeps its old value;
        // a null str throws NullPointerException.
        copyOnWrite();
        OwnerIdRequest.setOwnerId((OwnerIdRequest) this.instance, str);
    }

    public OwnerIdRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
