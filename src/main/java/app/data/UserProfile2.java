package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserInfoBuilder> implements MessageLiteOrBuilder {
    public static final int COUNTRY_FIELD_NUMBER = 9;
    public static final int CREATED_AT_FIELD_NUMBER = 11;
    private static final UserProfile2 DEFAULT_INSTANCE = new UserProfile2();
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISTELEGRAMTESTER_FIELD_NUMBER = 14;
    public static final int IS_ACTIVE_FIELD_NUMBER = 6;
    public static final int IS_VERIFIED_FIELD_NUMBER = 7;
    public static final int NUMBER_FIELD_NUMBER = 15;
    private static volatile Parser<UserProfile2> PARSER = null;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 4;
    public static final int PHOTO_URL_FIELD_NUMBER = 5;
    public static final int PREMIUMEXPIREDTIMEMILLS_FIELD_NUMBER = 13;
    public static final int REFERRAL_CODE_FIELD_NUMBER = 10;
    public static final int TIME_ZONE_FIELD_NUMBER = 12;
    private long createdAt_;
    private boolean isActive_;
    private boolean isTelegramTester_;
    private boolean isVerified_;
    private int number_;
    private long premiumExpiredTimeMills_;
    private String id_ = "";
    private String displayName_ = "";
    private String email_ = "";
    private String phoneNumber_ = "";
    private String photoUrl_ = "";
    private String country_ = "";
    private String referralCode_ = "";
    private String timeZone_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, DEFAULT_INSTANCE);
    }

    public final String getId() {
        return this.id_;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final String getEmail() {
        return this.email_;
    }

    public final String getPhotoUrl() {
        return this.photoUrl_;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final String getReferralCode() {
        return this.referralCode_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final int getNumber() {
        return this.number_;
    }

    public final boolean isTelegramTester() {
        return this.isTelegramTester_;
    }

    public final long getPremiumExpiredTimeMills() {
        return this.premiumExpiredTimeMills_;
    }

    public final String getTimeZone() {
        return this.timeZone_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile2();
            case NEW_BUILDER:
                return new UserInfoBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000f\u000e\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\u0007\u0007\u0007\tȈ\nȈ\u000b\u0002\fȈ\r\u0002\u000e\u0007\u000f\u0004", new Object[]{"id_", "displayName_", "email_", "phoneNumber_", "photoUrl_", "isActive_", "isVerified_", "country_", "referralCode_", "createdAt_", "timeZone_", "premiumExpiredTimeMills_", "isTelegramTester_", "number_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfile2> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (UserProfile2.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserProfile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfile2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserInfoBuilder newBuilder() {
        return (UserInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCountry(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.country_ = value;
    }

    public static void setCreatedAt(UserProfile2 message, long value) {
        message.createdAt_ = value;
    }

    public static void setDisplayName(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.displayName_ = value;
    }

    public static void setEmail(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.email_ = value;
    }

    public static void setId(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.id_ = value;
    }

    public static void setIsTelegramTester(UserProfile2 message, boolean value) {
        message.isTelegramTester_ = value;
    }

    public static void setNumber(UserProfile2 message, int value) {
        message.number_ = value;
    }

    public static void setPhotoUrl(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.photoUrl_ = value;
    }

    public static void setPremiumExpiredTimeMills(UserProfile2 message, long value) {
        message.premiumExpiredTimeMills_ = value;
    }

    public static void setReferralCode(UserProfile2 message, String value) {
        value.getClass(); // throws on null
        message.referralCode_ = value;
    }
}
