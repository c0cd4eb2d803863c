package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemEventMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 2;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static final ItemEventMessage DEFAULT_INSTANCE;
    private static volatile Parser<ItemEventMessage> PARSER = null;
    private String event_ = "";
    private MarketItem2 item_;

    static {
        ItemEventMessage instance = new ItemEventMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemEventMessage.class, instance);
    }

    public ItemEventMessage() {
    }

    public static ItemEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemEventMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemEventMessage();
            case NEW_BUILDER:
                return new ItemEventMessageBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002Ȉ", new Object[]{"item_", "event_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final MarketItem2 getItem() {
        MarketItem2 marketItem2 = this.item_;
        return marketItem2 == null ? MarketItem2.getSharedDefaultInstance() : marketItem2;
    }
}
