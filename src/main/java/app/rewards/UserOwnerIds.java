package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserOwnerIds extends GeneratedMessageLite<UserOwnerIds, UserOwnerBuilder> implements MessageLiteOrBuilder {

    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;

    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private String ownerId_;

    public UserOwnerIds() {
        userId_ = "";
        ownerId_ = "";
    }

    public static UserOwnerIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserOwnerIds getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object a, Object b) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserOwnerIds();
            case NEW_BUILDER:
                return new UserOwnerBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] p = new Object[2];
                p[0] = "userId_";
                p[1] = "ownerId_";
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", p);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserOwnerIds> parser = PARSER;
                if (parser == null) {
                    synchronized (UserOwnerIds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<UserOwnerIds>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final UserOwnerIds DEFAULT_INSTANCE;

    static {
        UserOwnerIds DEFAULT = new UserOwnerIds();
        DEFAULT_INSTANCE = DEFAULT;
        GeneratedMessageLite.registerDefaultInstance(UserOwnerIds.class, DEFAULT);
    }

    private static volatile Parser<UserOwnerIds> PARSER;

    public static void setUserId(UserOwnerIds userOwnerIds, String userId){
        userOwnerIds.getClass();
        userId.getClass();
        userOwnerIds.userId_ = userId;
    }

    public static void setOwnerId(UserOwnerIds userOwnerIds, String ownerId){
        userOwnerIds.getClass();
        ownerId.getClass();
        userOwnerIds.ownerId_ = ownerId;
    }

    public static UserOwnerBuilder newBuilder() {
        return UserOwnerIds.DEFAULT_INSTANCE.createBuilder();
    }
}
