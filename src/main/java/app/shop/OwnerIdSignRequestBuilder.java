/*
 * Fills in the three string fields of an OwnerIdSignRequest (ownerId as field 1, id as 2, sign as
 * 3) through that class's static setters. newBuilder starts from the shared default instance, so
 * each setter calls copyOnWrite first.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdSignRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setId(String str) {
        copyOnWrite();
        // A null str throws NullPointerException inside the static setter; the fields already set
        // stay as they were.
        OwnerIdSignRequest.setId((OwnerIdSignRequest) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerIdSignRequest.setOwnerId((OwnerIdSignRequest) this.instance, str);
    }

    public final void setSign(String str) {
        copyOnWrite();
        OwnerIdSignRequest.setSign((OwnerIdSignRequest) this.instance, str);
    }

    public OwnerIdSignRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
