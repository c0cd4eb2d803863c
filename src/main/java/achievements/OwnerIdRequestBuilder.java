/*
 * Builds OwnerIdRequest messages. setOwnerId copies the wrapped message before writing, so the
 * shared default instance stays unchanged, then stores the id, which must be non-null.
 */
package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerIdRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        OwnerIdRequest.setOwnerId((OwnerIdRequest) instance, value);
    }
}
