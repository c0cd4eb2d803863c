package app.auction.proto;

import app.market.paging.PageCursor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class OfferPage extends GeneratedMessageLite<OfferPage, OfferPageBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final OfferPage DEFAULT_INSTANCE = new OfferPage();
    private static volatile Parser<OfferPage> PARSER = null;
    private PageCursor pagination_;
    private Internal.ProtobufList<Product> items_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(OfferPage.class, DEFAULT_INSTANCE);
    }

    public static OfferPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OfferPage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<OfferPage> currentParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OfferPage();
            case NEW_BUILDER:
                return new OfferPageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", Product.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OfferPage> p = PARSER;
                if (p == null) {
                    synchronized (OfferPage.class) {
                        currentParser = PARSER;
                        if (currentParser == null) {
                            currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = currentParser;
                        }
                    }
                    return currentParser;
                }
                return p;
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

    public final PageCursor getPagination() {
        PageCursor pageCursor = this.pagination_;
        return pageCursor == null ? PageCursor.getSharedInstance() : pageCursor;
    }
}
