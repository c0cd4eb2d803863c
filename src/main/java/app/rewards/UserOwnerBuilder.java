/*
 * Builder for UserOwnerIds; both setters copy the held instance before writing, then delegate to
 * static helpers on the message class.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserOwnerBuilder
        extends GeneratedMessageLite.Builder<UserOwnerIds, UserOwnerBuilder> implements MessageLiteOrBuilder {
    public final void setUserId(String userId) {
        copyOnWrite();
        // Throws NullPointerException if userId is null; the copy made above still stands.
        UserOwnerIds.setUserId((UserOwnerIds)this.instance, userId);
    }

    public final void setOwnerId(String ownerId) {
        copyOnWrite();
        // A null ownerId likewise throws NullPointerException without changing the stored value.
        UserOwnerIds.setOwnerId((UserOwnerIds)this.instance, ownerId);
    }

    public UserOwnerBuilder(GeneratedMessageLite instance) {
        super((UserOwnerIds) instance);
    }
}
