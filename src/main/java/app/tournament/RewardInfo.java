package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardInfo extends GeneratedMessageLite<RewardInfo, RewardInfoBuilder> implements MessageLiteOrBuilder {
    public static final int INFO_FIELD_NUMBER = 1;
    private static volatile Parser<RewardInfo> PARSER = null;
    public static final int PRIZES_FIELD_NUMBER = 2;
    private Tournament info_;
    private static final RewardInfo DEFAULT_INSTANCE = new RewardInfo();
    private Internal.ProtobufList<Prize> prizes_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(RewardInfo.class, DEFAULT_INSTANCE);
    }

    public static RewardInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardInfo getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardInfo();
            case NEW_BUILDER:
                return new RewardInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"info_", "prizes_", Prize.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardInfo.class) {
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

    public final Tournament getInfo() {
        Tournament tournament = this.info_;
        return tournament == null ? Tournament.getDefaultInstance() : tournament;
    }

    public final Internal.ProtobufList getPrizesList() {
        return this.prizes_;
    }
}
