/*
 * OwnerIdRequest.newBuilder() returns this builder, and setOwnerId copies the message on first
 * write, then stores the ID, throwing NullPointerException for null.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerIdRequest.setOwnerId((OwnerIdRequest) this.instance, str);
    }

    public OwnerIdRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
