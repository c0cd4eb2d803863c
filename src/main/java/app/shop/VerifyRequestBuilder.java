/*
 * Builds OwnerRef messages. Each setter calls copyOnWrite so the edit goes to the builder's own
 * copy, and then writes the field through OwnerRef's static setter. Any non-OwnerRef message fails
 * the constructor's cast.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VerifyRequestBuilder extends GeneratedMessageLite.Builder<OwnerRef, VerifyRequestBuilder> implements MessageLiteOrBuilder {
    public VerifyRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OwnerRef) generatedMessageLite);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        OwnerRef.setOwnerId((OwnerRef) this.instance, value);
    }

    public final void setId(String value) {
        copyOnWrite();
        OwnerRef.setId((OwnerRef) this.instance, value);
    }
}
