/*
 * Builder returned by RewardItemListAlt's NEW_BUILDER case. It has no setters of its own, so only
 * inherited Builder methods apply.
 */
package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardItemListAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RewardItemListAltBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
