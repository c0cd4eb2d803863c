/*
 * Builder for OwnerType; each setter first makes the held instance a private copy, then writes one
 * string field through a static helper.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerTypeBuilder extends GeneratedMessageLite.Builder<OwnerType, OwnerTypeBuilder> implements MessageLiteOrBuilder {
    public final void setOwnerId(String ownerId) {
        copyOnWrite();
        // Throws NullPointerException for a null ownerId, leaving the field unchanged.
        OwnerType.setOwnerId((OwnerType)instance, ownerId);
    }

    public final void setType(String type) {
        copyOnWrite();
        // Same null check as above applies to type.
        OwnerType.setType((OwnerType)instance, type);
    }

    public OwnerTypeBuilder(GeneratedMessageLite instance) {
        super((OwnerType) instance);
    }
}
