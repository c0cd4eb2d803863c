/*
 * Sets the single ownerId field of an OwnerRequest, calling copyOnWrite first so the shared
 * default instance that newBuilder starts from stays unchanged.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerRequest.setOwnerId((OwnerRequest) this.instance, str);
    }

    public OwnerRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
