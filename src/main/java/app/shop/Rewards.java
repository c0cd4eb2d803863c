package app.shop;

import app.messages.StateChange;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Rewards extends GeneratedMessageLite<Rewards, ReceiptBuilder> implements MessageLiteOrBuilder {
    public static final int ENHANCEMENTS_FIELD_NUMBER = 1;
    public static final int GRANTED_PARTS_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 2;
    private static volatile Parser<Rewards> PARSER;
    public static final int POINTS_FIELD_NUMBER = 4;
    private static final Rewards DEFAULT_INSTANCE = new Rewards();
    private Internal.ProtobufList<Enhancement> enhancements_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<AmountReply> money_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<StateChange> grantedParts_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<AmountRequest> points_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(Rewards.class, DEFAULT_INSTANCE);
    }

    public static Rewards defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Rewards defaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser newParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Rewards();
            case NEW_BUILDER:
                return new ReceiptBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objectsInfoToBeInitialized = {"enhancements_", Enhancement.class, "money_", AmountReply.class, "grantedParts_", StateChange.class, "points_", AmountRequest.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u001b", objectsInfoToBeInitialized);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Rewards.class) {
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

    public final Internal.ProtobufList<Enhancement> getEnhancementsList() {
        return this.enhancements_;
    }

    public final Internal.ProtobufList<AmountReply> getMoneyList() {
        return this.money_;
    }

    public final Internal.ProtobufList<StateChange> getGrantedPartsList() {
        return this.grantedParts_;
    }

    public final Internal.ProtobufList<AmountRequest> getPointsList() {
        return this.points_;
    }
}
