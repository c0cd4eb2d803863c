package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class Prize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COINS_FIELD_NUMBER = 3;
    public static final int EXPERIENCE_FIELD_NUMBER = 5;
    public static final int ITEMS_FIELD_NUMBER = 4;
    public static final int MONEY_FIELD_NUMBER = 2;
    private static volatile Parser<Prize> PARSER = null;
    public static final int PLACE_FIELD_NUMBER = 1;
    private int itemsMemoizedSerializedSize = -1;
    private static final Prize DEFAULT_INSTANCE = new Prize();
    private String place_ = "";
    private String money_ = "";
    private String coins_ = "";
    private Internal.IntList items_ = GeneratedMessageLite.emptyIntList();
    private String experience_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Prize.class, DEFAULT_INSTANCE);
    }

    public static Prize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Prize();
            case NEW_BUILDER:
                return new PrizeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004'\u0005\u0208", new Object[]{"place_", "money_", "coins_", "items_", "experience_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Prize> parser = PARSER;
                if (parser == null) {
                    synchronized (Prize.class) {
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

    public final String getCoins() {
        return this.coins_;
    }

    public final String getExperience() {
        return this.experience_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final String getMoney() {
        return this.money_;
    }

    public final String getPlace() {
        return this.place_;
    }
}
