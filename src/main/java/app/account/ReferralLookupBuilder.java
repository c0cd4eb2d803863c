/*
 * Typed builder for OwnerIdMessage whose one setter stores an owner id through that message's
 * static setter after copy-on-write.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralLookupBuilder extends GeneratedMessageLite.Builder<OwnerIdMessage, ReferralLookupBuilder> implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        this.copyOnWrite();
        OwnerIdMessage.setOwnerId((OwnerIdMessage)this.instance, value);
    }

    public ReferralLookupBuilder(GeneratedMessageLite generatedMessageLite) {
        // The cast restricts the wrapped message to OwnerIdMessage.
        super((OwnerIdMessage) generatedMessageLite);
    }
}
