/*
 * Builds OwnerIdList messages by appending ids and setting the owner id.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdListBuilder extends GeneratedMessageLite.Builder<OwnerIdList, OwnerIdListBuilder> implements MessageLiteOrBuilder {
    public final void addIds(String value) {
        // Copy a possibly shared instance first; OwnerIdList.addIds then swaps an immutable list
        // for a mutable copy.
        copyOnWrite();
        // Appends in call order with no duplicate check; adding a, b, a gives three ids.
        OwnerIdList.addIds((OwnerIdList) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        OwnerIdList.setOwnerId((OwnerIdList) this.instance, value);
    }

    public OwnerIdListBuilder(OwnerIdList defaultInstance) {
        super(defaultInstance);
    }
}
