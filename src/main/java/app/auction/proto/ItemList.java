package app.auction.proto;

import app.market.paging.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemList extends GeneratedMessageLite<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    private static final ItemList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ItemList> PARSER = null;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private PageCursor pagination_;
    private Internal.ProtobufList<InventoryEntry> items_ = GeneratedMessageLite.emptyProtobufList();

    public ItemList() {
    }

    public List<InventoryEntry> getItemsList() {
        return this.items_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ItemList> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case NEW_BUILDER:
                return new ItemListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items_", InventoryEntry.class, "pagination_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemList> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, defaultInstance);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
