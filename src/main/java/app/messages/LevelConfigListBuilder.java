package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of LevelConfigList, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class LevelConfigListBuilder extends GeneratedMessageLite.Builder<LevelConfigList, LevelConfigListBuilder> implements MessageLiteOrBuilder {
    public LevelConfigListBuilder(LevelConfigList defaultInstance) {
        super(defaultInstance);
    }
}
