package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemChests extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CHESTS_FIELD_NUMBER = 5;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemChests> PARSER;
    private static final ItemChests DEFAULT_INSTANCE = new ItemChests();
    private ShopItem2 item_;
    private Internal.ProtobufList<Rewards> chests_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemChests.class, DEFAULT_INSTANCE);
    }

    public static ItemChests defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemChests defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemChests();
            case NEW_BUILDER:
                return new ItemChestsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"item_", "chests_", Rewards.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0005\u0002\u0000\u0001\u0000\u0001\t\u0005\u001b", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemChests.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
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

    public final ShopItem2 getItem() {
        ShopItem2 shopItem2 = this.item_;
        return shopItem2 == null ? ShopItem2.getEmptyInstance() : shopItem2;
    }

    public final Internal.ProtobufList<Rewards> getChestsList() {
        return this.chests_;
    }
}
