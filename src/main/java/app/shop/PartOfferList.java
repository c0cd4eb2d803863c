package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PartOfferList extends GeneratedMessageLite<PartOfferList, PartOfferListBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;

    private static final PartOfferList DEFAULT_INSTANCE = new PartOfferList();
    private static volatile Parser<PartOfferList> PARSER;

    private Internal.ProtobufList<PartOffer> items_ = emptyProtobufList();

    public static PartOfferList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PartOfferList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItems() {
        return items_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PartOfferList();
            case NEW_BUILDER:
                return new PartOfferListBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                    "items_",
                    PartOffer.class
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PartOfferList> parser = PARSER;
                if (parser == null) {
                    synchronized (PartOfferList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(PartOfferList.class, DEFAULT_INSTANCE);
    }
}
