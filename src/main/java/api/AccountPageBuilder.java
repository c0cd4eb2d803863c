/*
 * Builds AccountPage messages; AccountPage's NEW_BUILDER case creates it from the shared default
 * instance.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountPageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountPageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
