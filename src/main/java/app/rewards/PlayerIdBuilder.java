/*
 * Builder that adds nothing to GeneratedMessageLite.Builder; it only hands the given default
 * instance to super.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerIdBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public PlayerIdBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
