package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class DealList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<DealList> PARSER;
    private static final DealList DEFAULT_INSTANCE = new DealList();
    private Internal.ProtobufList<PositionRank> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DealList.class, DEFAULT_INSTANCE);
    }

    public static DealList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DealList emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE -> {
                return new DealList();
            }
            case NEW_BUILDER -> {
                return new DealListBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO -> {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", PositionRank.class});
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser<DealList> parser = PARSER;
                if (parser == null) {
                    synchronized (DealList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED -> {
                return null;
            }
            default -> {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final List getItemsList() {
        return this.items_;
    }
}
