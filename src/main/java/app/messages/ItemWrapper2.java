package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemWrapper2 extends GeneratedMessageLite<ItemWrapper2, ItemWrapperBuilder2> implements MessageLiteOrBuilder {
    private static final ItemWrapper2 DEFAULT_INSTANCE;
    public static final int ITEM_FIELD_NUMBER = 1;
    private RentedObject item_;
    private static volatile Parser<ItemWrapper2> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemWrapper2();
            }
            case NEW_BUILDER: {
                return new ItemWrapperBuilder2(ItemWrapper2.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"item_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemWrapper2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final RentedObject getItem() {
        RentedObject itemDetail;
        RentedObject itemDetail2 = itemDetail = this.item_;
        if (itemDetail == null) {
            itemDetail2 = RentedObject.defaultInstance();
        }
        return itemDetail2;
    }

    static {
        ItemWrapper2 itemWrapper;
        DEFAULT_INSTANCE = itemWrapper = new ItemWrapper2();
        GeneratedMessageLite.registerDefaultInstance(ItemWrapper2.class, DEFAULT_INSTANCE);
    }

    public static ItemWrapper2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemWrapper2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ItemWrapper2() {
    }
}
