package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds OwnerRef messages; other message types fail the cast.
 */
public final class VerifyRequestBuilder extends GeneratedMessageLite.Builder<OwnerRef, VerifyRequestBuilder> implements MessageLiteOrBuilder {
    public VerifyRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OwnerRef) generatedMessageLite);
    }

    public final void setToken(String value) {
        copyOnWrite();
        // The token goes into OwnerRef through setOwnerId.
        OwnerRef.setOwnerId((OwnerRef) this.instance, value);
    }

    public final void setSku(String value) {
        copyOnWrite();
        // The sku goes into OwnerRef through setId.
        OwnerRef.setId((OwnerRef) this.instance, value);
    }
}
