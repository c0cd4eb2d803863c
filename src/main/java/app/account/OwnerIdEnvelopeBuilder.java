/*
 * Builder for OwnerIdEnvelope whose one setter stores the owner id on the held message through the
 * message's static setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdEnvelopeBuilder extends GeneratedMessageLite.Builder<OwnerIdEnvelope, OwnerIdEnvelopeBuilder> implements MessageLiteOrBuilder {
    public final void setOwnerId(String ownerId) {
        // Copying first keeps earlier built envelopes unchanged; the static setter then throws on
        // a null id because it calls getClass on it.
        copyOnWrite();
        OwnerIdEnvelope.setOwnerId((OwnerIdEnvelope) this.instance, ownerId);
    }

    public OwnerIdEnvelopeBuilder(GeneratedMessageLite defaultInstance) {
        super((OwnerIdEnvelope) defaultInstance);
    }
}
