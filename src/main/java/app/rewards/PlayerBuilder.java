/*
 * Builder with no fields or setters of its own; all its behaviour comes from
 * GeneratedMessageLite.Builder.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public PlayerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
