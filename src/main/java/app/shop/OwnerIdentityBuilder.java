/*
 * Builder for OwnerIdentity; setOwnerId copies the instance on write, then sets the field through
 * OwnerIdentity's static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdentityBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OwnerIdentityBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setOwnerId(String ownerId) {
        copyOnWrite();
        // A null ownerId fails with NullPointerException there.
        OwnerIdentity.setOwnerId((OwnerIdentity) this.instance, ownerId);
    }
}
