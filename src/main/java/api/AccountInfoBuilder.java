/*
 * Builds AccountInfo messages; AccountInfo's NEW_BUILDER case creates it from the shared default
 * instance.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
