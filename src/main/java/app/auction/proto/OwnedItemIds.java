package app.auction.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnedItemIds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ITEM_IDS_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser<OwnedItemIds> PARSER = null;
    private static final OwnedItemIds DEFAULT_INSTANCE = new OwnedItemIds();

    private int itemIdsMemoizedSerializedSize = -1;
    private String ownerId_ = "";
    private Internal.IntList itemIds_ = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(OwnedItemIds.class, DEFAULT_INSTANCE);
    }

    public static void addAllItemIds(OwnedItemIds instance, Iterable iterable) {
        Internal.IntList intList = instance.itemIds_;
        if (!intList.isModifiable()) {
            instance.itemIds_ = mutableCopy(intList);
        }
        AbstractMessageLite.addAll(iterable, instance.itemIds_);
    }

    public static void setOwnerId(OwnedItemIds instance, String value) {
        instance.getClass();
        value.getClass();
        instance.ownerId_ = value;
    }

    public static OwnedItemIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnedItemIds defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnedItemIdsBuilder newBuilder() {
        return (OwnedItemIdsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Parser<OwnedItemIds> currentParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OwnedItemIds();
            case NEW_BUILDER:
                return new OwnedItemIdsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002'", new Object[]{"ownerId_", "itemIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OwnedItemIds> p = PARSER;
                if (p == null) {
                    synchronized (OwnedItemIds.class) {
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
}
