package app.ledger;

import app.market.paging.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemListPage
        extends GeneratedMessageLite<ItemListPage, ItemListPageBuilder> implements MessageLiteOrBuilder {
    private static final ItemListPage DEFAULT_INSTANCE = new ItemListPage();
    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<EventLogger> items_;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private PageCursor pagination_;
    private static volatile Parser<ItemListPage> PARSER;

    public static ItemListPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListPage getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public ItemListPage() {
        this.items_ = emptyProtobufList();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1,
                                      Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListPage();
            case NEW_BUILDER:
                return new ItemListPageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                String pkt = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t";
                Object[] packedItems = {
                        "items_",
                        EventLogger.class,
                        "pagination_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, pkt, packedItems);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                var slot = PARSER;
                if (slot == null) {
                    synchronized (ItemListPage.class) {
                        slot = PARSER;
                        if (slot == null) {
                            PARSER = slot = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return slot;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public final List getItemsList() {
        return this.items_;
    }

    static {
        registerDefaultInstance(ItemListPage.class, DEFAULT_INSTANCE);
    }
}
