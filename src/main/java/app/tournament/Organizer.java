package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Organizer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 3;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static volatile Parser<Organizer> PARSER = null;
    private static final Organizer DEFAULT_INSTANCE = new Organizer();
    private String id_ = "";
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Organizer.class, DEFAULT_INSTANCE);
    }

    public static void setId(Organizer organizer, String str) {
        organizer.getClass();
        str.getClass();
        organizer.id_ = str;
    }

    public static void setLanguageCode(Organizer organizer, String str) {
        organizer.getClass();
        str.getClass();
        organizer.languageCode_ = str;
    }

    public static void setOwnerId(Organizer organizer, String str) {
        organizer.getClass();
        str.getClass();
        organizer.ownerId_ = str;
    }

    public static Organizer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Organizer getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OrganizerBuilder newBuilder() {
        return (OrganizerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Organizer();
            case NEW_BUILDER:
                return new OrganizerBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"id_", "ownerId_", "languageCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Organizer> parser = PARSER;
                if (parser == null) {
                    synchronized (Organizer.class) {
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
}
