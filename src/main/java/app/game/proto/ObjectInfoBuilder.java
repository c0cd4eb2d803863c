/*
 * Builds ObjectInfo messages; ObjectInfo's NEW_BUILDER case creates it from the shared default
 * instance, and it declares no setters.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObjectInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ObjectInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
