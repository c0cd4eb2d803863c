package app.auction.proto;

import app.market.paging.PageCursor;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class OptionListResponse extends GeneratedMessageLite<OptionListResponse, OptionListResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final OptionListResponse DEFAULT_INSTANCE = new OptionListResponse();
    private static volatile Parser<OptionListResponse> PARSER = null;
    private Internal.ProtobufList<OwnerAmount> items_ = GeneratedMessageLite.emptyProtobufList();
    private PageCursor pagination_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionListResponse.class, DEFAULT_INSTANCE);
    }

    public static OptionListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OptionListResponse getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<OwnerAmount> getItemsList() {
        return this.items_;
    }

    public final PageCursor getPagination() {
        PageCursor pageCursor = this.pagination_;
        return pageCursor == null ? PageCursor.getSharedInstance() : pageCursor;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OptionListResponse();
            case NEW_BUILDER:
                return new OptionListResponseBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"items_", OwnerAmount.class, "pagination_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OptionListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionListResponse.class) {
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
}
