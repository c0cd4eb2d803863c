/*
 * Builds OwnerIdentity messages; setOwnerId calls copyOnWrite before storing, so the default
 * instance passed to the constructor stays unchanged.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdentityBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        // A null id throws NullPointerException.
        this.copyOnWrite();
        OwnerIdentity.setOwnerId((OwnerIdentity)this.instance, value);
    }

    public OwnerIdentityBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
