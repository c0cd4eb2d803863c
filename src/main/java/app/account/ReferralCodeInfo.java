package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReferralCodeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private String ownerId_ = "";
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private String referralCode_ = "";
    public static final int REFERRAL_CODE_FIELD_NUMBER = 2;

    public static void setOwnerId(ReferralCodeInfo referralCodeInfo, String ownerId) {
        referralCodeInfo.getClass();
        if (ownerId == null) {
            throw new NullPointerException();
        } else {
            referralCodeInfo.ownerId_ = ownerId;
        }
    }

    public static void setReferralCode(ReferralCodeInfo referralCodeInfo, String referralCode) {
        referralCodeInfo.getClass();
        if (referralCode == null) {
            throw new NullPointerException();
        } else {
            referralCodeInfo.referralCode_ = referralCode;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReferralCodeInfo();
            }
            case NEW_BUILDER: {
                return new ReferralCodeInfoBuilder(ReferralCodeInfo.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = {"ownerId_", "referralCode_"};
                String infoObject = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReferralCodeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralCodeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static ReferralCodeInfoBuilder newBuilder() {
        return (ReferralCodeInfoBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ReferralCodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ReferralCodeInfo DEFAULT_INSTANCE = new ReferralCodeInfo();
    private static volatile Parser<ReferralCodeInfo> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralCodeInfo.class, DEFAULT_INSTANCE);
    }

    public static ReferralCodeInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
}
