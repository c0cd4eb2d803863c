/*
 * Builder for OwnerStats, created by its NEW_BUILDER case; it adds no setters to the base builder.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerStatsBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public OwnerStatsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
