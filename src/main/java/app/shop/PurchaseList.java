package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class PurchaseList extends GeneratedMessageLite<PurchaseList, ProductListBuilder> implements MessageLiteOrBuilder {
    private static final PurchaseList DEFAULT_INSTANCE;
    private static volatile Parser<PurchaseList> PARSER;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ProductInfo> items_ = emptyProtobufList();

    public final List<ProductInfo> getItemsList() {
        return this.items_;
    }

    static {
        PurchaseList purchaseList = new PurchaseList();
        DEFAULT_INSTANCE = purchaseList;
        GeneratedMessageLite.registerDefaultInstance(PurchaseList.class, purchaseList);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseList();
            case NEW_BUILDER:
                return new ProductListBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items_", ProductInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PurchaseList> tempParser = PARSER;
                if (tempParser == null) {
                    synchronized (PurchaseList.class) {
                        tempParser = PARSER;
                        if (tempParser == null) {
                            tempParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tempParser;
                        }
                    }
                }
                return tempParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PurchaseList getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
