package app.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemFilter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Internal.ProtobufList<String> ids_ = emptyProtobufList();
    public static final int IDS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> countries_ = emptyProtobufList();
    public static final int COUNTRIES_FIELD_NUMBER = 2;

    public static void addAllIds(ItemFilter itemFilter, Iterable iterable) {
        Internal.ProtobufList<String> protobufList = itemFilter.ids_;
        if (!protobufList.isModifiable()) {
            itemFilter.ids_ = GeneratedMessageLite.mutableCopy(protobufList);
        }

        AbstractMessageLite.addAll(iterable, itemFilter.ids_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemFilter();
            }
            case NEW_BUILDER: {
                return new ItemFilterBuilder(ItemFilter.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = {"ids_", "countries_"};
                String infoObject = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ItemFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static ItemFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemFilterBuilder newBuilder() {
        return (ItemFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ItemFilter DEFAULT_INSTANCE = new ItemFilter();
    private static volatile Parser<ItemFilter> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemFilter.class, DEFAULT_INSTANCE);
    }
}
