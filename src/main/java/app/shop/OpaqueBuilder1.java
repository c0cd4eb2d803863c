/*
 * Protobuf-lite builder with no setters of its own; the base Builder starts from the given default
 * instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OpaqueBuilder1 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OpaqueBuilder1(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
