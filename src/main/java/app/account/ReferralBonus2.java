package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReferralBonus2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private String ownerId_ = "";
    public static final int OWNER_ID_FIELD_NUMBER = 1;

    private String referralId_ = "";
    public static final int REFERRAL_ID_FIELD_NUMBER = 2;

    private boolean isActiveReferralBonus_;
    public static final int IS_ACTIVE_REFERRAL_BONUS_FIELD_NUMBER = 3;

    private static final ReferralBonus2 DEFAULT_INSTANCE = new ReferralBonus2();
    private static volatile Parser<ReferralBonus2> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReferralBonus2();
            }
            case NEW_BUILDER: {
                return new ReferralBonusBuilder2(ReferralBonus2.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = {"ownerId_", "referralId_", "isActiveReferralBonus_"};
                String infoObject = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, infoObject, objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ReferralBonus2> parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralBonus2.class) {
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

    public static ReferralBonus2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferralBonus2.class, DEFAULT_INSTANCE);
    }
}
