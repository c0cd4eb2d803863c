/*
 * Builder that ItemEventMessage's NEW_BUILDER case creates; the constructor only forwards the
 * default instance to the Builder base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemEventMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemEventMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
