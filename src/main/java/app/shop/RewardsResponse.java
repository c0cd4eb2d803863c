package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardsResponse extends GeneratedMessageLite<RewardsResponse, RewardsBuilder> implements MessageLiteOrBuilder {
    private static final RewardsResponse DEFAULT_INSTANCE;
    private static volatile Parser<RewardsResponse> PARSER;
    public static final int REWARDS_FIELD_NUMBER = 1;
    private Rewards rewards_;

    static {
        RewardsResponse rewardsResponse = new RewardsResponse();
        DEFAULT_INSTANCE = rewardsResponse;

        GeneratedMessageLite.registerDefaultInstance(RewardsResponse.class, rewardsResponse);
    }

    public static RewardsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardsResponse defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"rewards_"});
            case NEW_MUTABLE_INSTANCE:
                return new RewardsResponse();
            case NEW_BUILDER:
                return new RewardsBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RewardsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final Rewards getRewards() {
        Rewards rewards = this.rewards_;
        return rewards == null ? Rewards.defaultInstanceRef() : rewards;
    }
}
