package app.tournament;

import app.shop.Enhancement;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Balance
        extends GeneratedMessageLite<Balance, BalanceBuilder>
        implements MessageLiteOrBuilder {
    public Balance() {
        moneyAmount_ = "";
        coinsAmount_ = "";
        enhancements_ = emptyProtobufList();
        experienceAmount_ = "";
    }

    public static final int MONEY_AMOUNT_FIELD_NUMBER = 1;
    private String moneyAmount_;

    public final String getMoneyAmount() {
        return moneyAmount_;
    }

    public static final int COINS_AMOUNT_FIELD_NUMBER = 2;
    private String coinsAmount_;

    public final String getCoinsAmount() {
        return coinsAmount_;
    }

    public static final int ENHANCEMENTS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Enhancement> enhancements_;

    public final Internal.ProtobufList<Enhancement> getEnhancementsList() {
        return enhancements_;
    }

    public static final int EXPERIENCE_AMOUNT_FIELD_NUMBER = 4;
    private String experienceAmount_;

    public static Balance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Balance> PARSER;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Balance();
            case NEW_BUILDER:
                return new BalanceBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "moneyAmount_",
                        "coinsAmount_",
                        "enhancements_",
                        Enhancement.class,
                        "experienceAmount_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Balance> parser = PARSER;
                if (parser == null) {
                    synchronized (Balance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Balance DEFAULT_INSTANCE;

    static {
        Balance defaultInstance = new Balance();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Balance.class, defaultInstance);
    }

    public final String getExperienceAmount() {
        return experienceAmount_;
    }

    public static Balance getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
