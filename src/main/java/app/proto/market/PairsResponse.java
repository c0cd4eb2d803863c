package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The pairs service's GetPairs answer, whose class was lost: the pairs traded, each a CoinInfo
 * (code, whether crypto or fiat, icon), as ConfigLoader reads them.
 */
public final class PairsResponse extends GeneratedMessageLite<PairsResponse, PairsResponse.Builder> implements MessageLiteOrBuilder {
    public static final int PAIRS_FIELD_NUMBER = 1;
    private static final PairsResponse DEFAULT_INSTANCE;
    private static volatile Parser<PairsResponse> PARSER = null;
    private Internal.ProtobufList<CoinInfo> pairs_ = GeneratedMessageLite.emptyProtobufList();

    static {
        PairsResponse response = new PairsResponse();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(PairsResponse.class, response);
    }

    public static PairsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PairsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"pairs_", CoinInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PairsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PairsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList<CoinInfo> getPairsList() {
        return this.pairs_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PairsResponse, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
