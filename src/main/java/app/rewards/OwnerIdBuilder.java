/*
 * Builder for OwnerId with one setter that makes a private copy before writing the field.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdBuilder extends GeneratedMessageLite.Builder<OwnerId, OwnerIdBuilder> implements MessageLiteOrBuilder {
    public final void setOwnerId(String ownerId) {
        copyOnWrite();
        // A null ownerId throws NullPointerException here, after the copy was already made.
        OwnerId.setOwnerId((OwnerId)this.instance, ownerId);
    }

    public OwnerIdBuilder(GeneratedMessageLite instance) {
        super((OwnerId) instance);
    }
}
