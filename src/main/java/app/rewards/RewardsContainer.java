package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardsContainer extends GeneratedMessageLite<RewardsContainer, RequestBuilderB> implements MessageLiteOrBuilder {

    public static final int REWARDS_FIELD_NUMBER = 1;

    public static RewardsContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardsContainer getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RewardsContainer() {
    }

    public final RewardBundle getRewards() {
        if (rewards_ == null) {
            return RewardBundle.getDefaultBundle();
        }
        return rewards_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardsContainer();
            case NEW_BUILDER:
                return new RequestBuilderB(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[1];
                p[0] = "rewards_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardsContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardsContainer.class) {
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

    private static final RewardsContainer DEFAULT_INSTANCE = new RewardsContainer();

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardsContainer.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<RewardsContainer> PARSER;

    private RewardBundle rewards_;
}
