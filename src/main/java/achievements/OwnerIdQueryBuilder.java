/*
 * Builds OwnerIdQuery messages. setOwnerId first copies the wrapped message on write, then stores
 * the id through OwnerIdQuery's static setter, which throws on a null value.
 */
package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdQueryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerIdQueryBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        OwnerIdQuery.setOwnerId((OwnerIdQuery) instance, value);
    }
}
