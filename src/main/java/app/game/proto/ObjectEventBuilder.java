/*
 * Builds ObjectEvent messages; ObjectEvent's NEW_BUILDER case creates it from the shared default
 * instance, and it declares no setters.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObjectEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ObjectEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
