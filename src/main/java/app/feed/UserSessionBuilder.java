/*
 * Builder for UserSession; it declares no setters of its own.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserSessionBuilder extends GeneratedMessageLite.Builder<UserSession, UserSessionBuilder> implements MessageLiteOrBuilder {
    /**
     * Receives the default instance from UserSession's NEW_BUILDER case.
     */
    public UserSessionBuilder(UserSession defaultInstance) {
        super(defaultInstance);
    }
}
