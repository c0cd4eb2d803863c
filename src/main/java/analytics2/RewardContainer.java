package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardContainer extends GeneratedMessageLite<RewardContainer, RewardContainerBuilder> implements MessageLiteOrBuilder {
    private static final RewardContainer DEFAULT_INSTANCE = new RewardContainer();
    private static volatile Parser<RewardContainer> PARSER;
    public static final int REWARD_FIELD_NUMBER = 1;
    private Reward reward_;

    public static RewardContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardContainer getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardContainer();
            case NEW_BUILDER:
                return new RewardContainerBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"reward_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardContainer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Reward getReward() {
        Reward reward = this.reward_;
        return reward == null ? Reward.getInstance() : reward;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardContainer.class, DEFAULT_INSTANCE);
    }
}
