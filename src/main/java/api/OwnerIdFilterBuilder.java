/*
 * Builds OwnerIdFilter messages by appending owner ids one at a time.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerIdFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * copyOnWrite runs first so only a private instance is changed; a null id makes the static
     * helper throw.
     */
    public final void addOwnerIds(String ownerIds) {
        copyOnWrite();
        OwnerIdFilter.addOwnerIds((OwnerIdFilter) this.instance, ownerIds);
    }
}
