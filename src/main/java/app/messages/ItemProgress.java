package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemProgress extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 2;
    private static final ItemProgress DEFAULT_INSTANCE;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser<ItemProgress> PARSER;
    private long currentLevel_;
    private RentedObject item_;

    static {
        ItemProgress itemProgress = new ItemProgress();
        DEFAULT_INSTANCE = itemProgress;
        GeneratedMessageLite.registerDefaultInstance(ItemProgress.class, itemProgress);
    }

    public static ItemProgress emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemProgress sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemProgress();
            case NEW_BUILDER:
                return new ItemProgressBuilder(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0002", new Object[]{"item_", "currentLevel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemProgress.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final RentedObject getItem() {
        RentedObject item = this.item_;
        return item == null ? RentedObject.getDefaultInstance() : item;
    }

    public final long getCurrentLevel() {
        return this.currentLevel_;
    }
}
