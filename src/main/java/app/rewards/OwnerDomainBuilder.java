/*
 * Builds OwnerDomain messages; each setter calls copyOnWrite before writing, so the default
 * instance given to the constructor is never changed.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerDomainBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public final void setDomain(String value) {
        // A null value throws NullPointerException inside OwnerDomain's setter.
        this.copyOnWrite();
        OwnerDomain.setDomain((OwnerDomain)this.instance, value);
    }

    public final void setOwnerId(String value) {
        this.copyOnWrite();
        OwnerDomain.setOwnerId((OwnerDomain)this.instance, value);
    }

    public OwnerDomainBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
