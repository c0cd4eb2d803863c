/*
 * Fills in an OwnerIdPayload through the static setters on that class. newBuilder starts from the
 * shared default instance, so each setter calls copyOnWrite first to avoid changing that instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setId(String str) {
        copyOnWrite();
        // A null str throws NullPointerException inside the static setter, after the copy has
        // already been made.
        OwnerIdPayload.setId((OwnerIdPayload) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerIdPayload.setOwnerId((OwnerIdPayload) this.instance, str);
    }

    public OwnerIdPayloadBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
