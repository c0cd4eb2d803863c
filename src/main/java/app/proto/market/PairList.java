package app.proto.market;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PairList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final PairList DEFAULT_INSTANCE;
    private static volatile Parser<PairList> PARSER = null;
    public static final int PAIRS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> pairs_ = GeneratedMessageLite.emptyProtobufList();

    static {
        PairList pairList = new PairList();
        DEFAULT_INSTANCE = pairList;
        GeneratedMessageLite.registerDefaultInstance(PairList.class, pairList);
    }

    public static void addAllPairs(PairList pairList, Iterable iterable) {
        Internal.ProtobufList<String> protobufList = pairList.pairs_;
        if (!protobufList.isModifiable()) {
            pairList.pairs_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, pairList.pairs_);
    }

    public static PairList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PairList getDefaultInstanceForBuilder() {
        return PairList.DEFAULT_INSTANCE;
    }

    public static PairListBuilder newBuilder() {
        return (PairListBuilder) PairList.DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PairList();
            case NEW_BUILDER:
                return new PairListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(PairList.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[]{"pairs_"});
            case GET_DEFAULT_INSTANCE:
                return PairList.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PairList.PARSER;
                if (parser == null) {
                    synchronized (PairList.class) {
                        parser = PairList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(PairList.DEFAULT_INSTANCE);
                            PairList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
