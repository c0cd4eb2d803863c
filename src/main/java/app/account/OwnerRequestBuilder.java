/*
 * Builder for OwnerRequest whose only setter writes the owner id through OwnerRequest's static
 * setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        // The write must go to the builder's own copy and not to the default instance newBuilder
        // started from.
        copyOnWrite();
        // A null value throws inside OwnerRequest.setOwnerId, which checks it with getClass().
        OwnerRequest.setOwnerId((OwnerRequest) this.instance, value);
    }

    public OwnerRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
