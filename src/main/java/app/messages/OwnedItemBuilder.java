/*
 * Mutable builder for OwnedItem, returned by OwnedItem.newBuilder; each setter copies first, then
 * delegates to OwnedItem's static setter.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnedItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAmount(final long amount) {
        // copyOnWrite gives the builder its own instance, so the shared default OwnedItem stays
        // unchanged.
        this.copyOnWrite();
        OwnedItem.setAmount((OwnedItem) this.instance, amount);
    }

    public final void setKey(final String key) {
        // A null key throws NullPointerException inside OwnedItem.setKey.
        this.copyOnWrite();
        OwnedItem.setKey((OwnedItem) this.instance, key);
    }

    public final void setOwnerId(final String ownerId) {
        this.copyOnWrite();
        OwnedItem.setOwnerId((OwnedItem) this.instance, ownerId);
    }

    public OwnedItemBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
