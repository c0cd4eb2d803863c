package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class AccountSession extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final AccountSession DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TIMERFREECHANGECHALLENGES_FIELD_NUMBER = 6;
    public static final int TIMERORDEROPENEDCHALLENGE_FIELD_NUMBER = 5;
    public static final int TOKEN_FIELD_NUMBER = 2;
    public static final int TYPE_ACCOUNT_FIELD_NUMBER = 4;
    public static final int USERINFO_FIELD_NUMBER = 1;
    private long timerFreeChangeChallenges_;
    private long timerOrderOpenedChallenge_;
    private UserProfile2 userInfo_;
    private String token_ = "";
    private String typeAccount_ = "";

    static {
        AccountSession defaultInstance = new AccountSession();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountSession.class, defaultInstance);
    }

    public static void setTimerFreeChangeChallenges(AccountSession $this, long value) {
        $this.timerFreeChangeChallenges_ = value;
    }

    public static void clearTimerOrderOpenedChallenge(AccountSession $this) {
        $this.timerOrderOpenedChallenge_ = 0L;
    }

    public static void setUserInfo(AccountSession $this, UserProfile2 value) {
        value.getClass();
        $this.userInfo_ = value;
    }

    public static AccountSession getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static AccountSession getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static AccountSession parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public final long getTimerFreeChangeChallenges() {
        return this.timerFreeChangeChallenges_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountSession();
            case NEW_BUILDER:
                return new AccountSessionBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"userInfo_", "token_", "typeAccount_", "timerOrderOpenedChallenge_", "timerFreeChangeChallenges_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0004Ȉ\u0005\u0002\u0006\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AccountSession.class) {
                        Parser lookup = PARSER;
                        parser = lookup;
                        if (lookup == null) {
                            DefaultInstanceBasedParser i = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = i;
                            parser = i;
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

    public final UserProfile2 getUserInfo() {
        UserProfile2 userProfile2 = this.userInfo_;
        return userProfile2 == null ? UserProfile2.defaultInstance() : userProfile2;
    }
}
