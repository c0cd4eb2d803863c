package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Bet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AMOUNT_FIELD_NUMBER = 3;
    public static final int CREATED_AT_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOT_ID_FIELD_NUMBER = 4;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static final Bet DEFAULT_INSTANCE;
    private static volatile Parser<Bet> PARSER;
    private String amount_ = "";
    private long createdAt_;
    private int id_;
    private int lotId_;
    private String ownerId_ = "";

    static {
        Bet instance = new Bet();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Bet.class, instance);
    }

    public Bet() {
    }

    public static Bet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Bet getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Bet();
            case NEW_BUILDER:
                return new BetBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ\u0004\u0004\u0005\u0002", new Object[]{"id_", "ownerId_", "amount_", "lotId_", "createdAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bet> parser = PARSER;
                if (parser == null) {
                    synchronized (Bet.class) {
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

    public final String getAmount() {
        return this.amount_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final int getId() {
        return this.id_;
    }

    public final int getLotId() {
        return this.lotId_;
    }
}
