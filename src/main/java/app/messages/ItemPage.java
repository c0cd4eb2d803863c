package app.messages;

import app.paging.PageWindow;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ItemPage extends GeneratedMessageLite<ItemPage, LiteBuilderOne> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final ItemPage DEFAULT_INSTANCE = new ItemPage();
    private static volatile Parser<ItemPage> PARSER;
    private Internal.ProtobufList<ShopProduct> items_ = emptyProtobufList();
    private PageWindow pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemPage.class, DEFAULT_INSTANCE);
    }

    public static ItemPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemPage getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemPage();
            case NEW_BUILDER:
                return new LiteBuilderOne(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", ShopProduct.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemPage> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemPage.class) {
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

    public final List<ShopProduct> getItems() {
        return this.items_;
    }
}
