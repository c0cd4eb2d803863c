package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeItems extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public ChallengeItems() {
        challengeItems_ = emptyProtobufList();
    }
    public static final int CHALLENGE_ITEMS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ChallengeEntry> challengeItems_;
    /**
     * <code>repeated .ChallengeEntry challenge_items = 1;</code>
     */
    public final Internal.ProtobufList<app.challenge3.ChallengeEntry> getChallengeItems() {
        return challengeItems_;
    }


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new app.challenge3.ChallengeItems();
            }
            case NEW_BUILDER: {
                return new ChallengeItemsBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "challengeItems_",
                        app.challenge3.ChallengeEntry.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<app.challenge3.ChallengeItems> parser = PARSER;
                if (parser == null) {
                    synchronized (app.challenge3.ChallengeItems.class) {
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
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static app.challenge3.ChallengeItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static app.challenge3.ChallengeItems getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ChallengeItems DEFAULT_INSTANCE;
    static {
        ChallengeItems defaultInstance = new ChallengeItems();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ChallengeItems.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ChallengeItems> PARSER;

}
