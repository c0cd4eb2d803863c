package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of DailyReward, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class DailyRewardBuilder extends GeneratedMessageLite.Builder<DailyReward, DailyRewardBuilder> implements MessageLiteOrBuilder {
    public DailyRewardBuilder(DailyReward defaultInstance) {
        super(defaultInstance);
    }
}
