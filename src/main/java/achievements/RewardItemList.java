package achievements;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class RewardItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final RewardItemList DEFAULT_INSTANCE;

    private Internal.ProtobufList<AchievementItem> items_;

    private static volatile Parser<RewardItemList> PARSER;

    public static final int ITEMS_FIELD_NUMBER = 1;

    public RewardItemList() {
        items_ = emptyProtobufList();
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke mInvoke, Object arg1, Object arg2) {
        switch (mInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RewardItemList();
            case NEW_BUILDER:
                return new RewardItemListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"items_", AchievementItem.class};
                String strI = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, strI, objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RewardItemList> parser = PARSER;
                if (parser == null) {
                    synchronized (RewardItemList.class) {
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
    public List getItemsList() {
        return items_;
    }

    public static RewardItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static RewardItemList getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new RewardItemList();
        registerDefaultInstance(RewardItemList.class, DEFAULT_INSTANCE);
    }
}
