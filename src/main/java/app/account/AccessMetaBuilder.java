package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AccessRoles, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class AccessMetaBuilder extends GeneratedMessageLite.Builder<AccessRoles, AccessMetaBuilder> implements MessageLiteOrBuilder {
    public AccessMetaBuilder(AccessRoles defaultInstance) {
        super(defaultInstance);
    }
}
