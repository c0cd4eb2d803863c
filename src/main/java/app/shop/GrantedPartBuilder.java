/*
 * Protobuf-lite builder that GrantedPartWrapper returns for NEW_BUILDER; the base Builder starts
 * from the given default instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GrantedPartBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GrantedPartBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
