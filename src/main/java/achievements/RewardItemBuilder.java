/*
 * Builder returned by AchievementItem's NEW_BUILDER case. It declares no setters of its own, so
 * only inherited Builder methods apply.
 */
package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RewardItemBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
