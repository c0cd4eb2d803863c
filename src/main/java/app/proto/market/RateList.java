package app.proto.market;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RateList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final RateList DEFAULT_INSTANCE;
    private static volatile Parser<RateList> PARSER = null;
    public static final int RATES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<RateChange> rates_ = GeneratedMessageLite.emptyProtobufList();

    static {
        RateList rateList = new RateList();
        DEFAULT_INSTANCE = rateList;
        GeneratedMessageLite.registerDefaultInstance(RateList.class, rateList);
    }

    public static RateList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RateList getDefaultInstanceForBuilder() {
        return RateList.DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new RateList();
            case NEW_BUILDER:
                return new RateListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(RateList.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"rates_", RateChange.class});
            case GET_DEFAULT_INSTANCE:
                return RateList.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = RateList.PARSER;
                if (parser == null) {
                    synchronized (RateList.class) {
                        parser = RateList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(RateList.DEFAULT_INSTANCE);
                            RateList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Internal.ProtobufList getRatesList() {
        return this.rates_;
    }
}
