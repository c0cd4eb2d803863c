/*
 * Fills in an OwnerIdRequest2 through the static setters on that class. newBuilder starts from the
 * shared default instance, so each setter calls copyOnWrite first to avoid changing that instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdRequestBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setId(String str) {
        copyOnWrite();
        OwnerIdRequest2.setId((OwnerIdRequest2) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerIdRequest2.setOwnerId((OwnerIdRequest2) this.instance, str);
    }

    public OwnerIdRequestBuilder2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
