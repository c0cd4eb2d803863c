/*
 * Builder returned by RewardItemList's NEW_BUILDER case. It declares no setters of its own, so
 * only inherited Builder methods apply.
 */
package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RewardItemListBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
