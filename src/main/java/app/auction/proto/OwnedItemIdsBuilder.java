/*
 * Builds OwnedItemIds messages by passing an owner id and a batch of item ids to OwnedItemIds'
 * static methods. Each call runs copyOnWrite first, so a message already built is not modified.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnedItemIdsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        copyOnWrite();
        OwnedItemIds.setOwnerId((OwnedItemIds) this.instance, value);
    }

    public final void addAllItemIds(Iterable<String> values) {
        copyOnWrite();
        OwnedItemIds.addAllItemIds((OwnedItemIds) this.instance, values);
    }

    public OwnedItemIdsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
