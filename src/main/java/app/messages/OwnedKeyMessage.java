package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnedKeyMessage extends GeneratedMessageLite<OwnedKeyMessage, OwnedKeyMessageBuilder>
        implements MessageLiteOrBuilder {
    private static final OwnedKeyMessage DEFAULT_INSTANCE;
    private static volatile Parser<OwnedKeyMessage> PARSER;
    public static final int ID_FIELD_NUMBER = 3;
    private long id_;
    public static final int KEY_FIELD_NUMBER = 2;
    private String key_ = "";
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String ownerId_ = "";

    public static OwnedKeyMessageBuilder newBuilder() {
        return (OwnedKeyMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OwnedKeyMessage();
            }
            case NEW_BUILDER: {
                return new OwnedKeyMessageBuilder(OwnedKeyMessage.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"ownerId_", "key_", "id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnedKeyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void setKey(OwnedKeyMessage message, String string) {
        string.getClass();
        message.key_ = string;
    }

    public static void setOwnerId(OwnedKeyMessage message, String string) {
        string.getClass();
        message.ownerId_ = string;
    }

    static {
        OwnedKeyMessage ownedKeyMessage = new OwnedKeyMessage();
        DEFAULT_INSTANCE = ownedKeyMessage;
        GeneratedMessageLite.registerDefaultInstance(OwnedKeyMessage.class, ownedKeyMessage);
    }

    public static OwnedKeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OwnedKeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
