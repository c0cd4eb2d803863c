package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemList extends GeneratedMessageLite<ItemList, FallbackMessageBuilder> implements MessageLiteOrBuilder {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ItemList> PARSER;
    private Internal.ProtobufList<Transaction> items_ = GeneratedMessageLite.emptyProtobufList();

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case NEW_BUILDER:
                return new FallbackMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items_", Transaction.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemList> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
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

    public final List getItemsList() {
        return this.items_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }
}
