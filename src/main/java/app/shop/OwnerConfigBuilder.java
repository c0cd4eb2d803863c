/*
 * Builder for OwnerConfig; each setter calls copyOnWrite, then hands the value to OwnerConfig's
 * static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OwnerConfigBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setOwnerId(String ownerId) {
        // copyOnWrite gives the builder its own copy first, so an already built message is not
        // changed.
        copyOnWrite();
        // A null ownerId throws NullPointerException, from getClass in OwnerConfig.setOwnerId.
        OwnerConfig.setOwnerId((OwnerConfig) this.instance, ownerId);
    }

    public final void setWithReorder(boolean withReorder) {
        copyOnWrite();
        OwnerConfig.setWithReorder((OwnerConfig) this.instance, withReorder);
    }
}
