package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReferralBonus extends GeneratedMessageLite<ReferralBonus, ReferralBonusBuilder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVE_REFERRAL_BONUS_FIELD_NUMBER = 2;
    private static final ReferralBonus DEFAULT_INSTANCE;
    private static volatile Parser<ReferralBonus> PARSER;
    private boolean isActiveReferralBonus_;
    private String id_ = "";

    static {
        ReferralBonus referralBonus = new ReferralBonus();
        DEFAULT_INSTANCE = referralBonus;
        GeneratedMessageLite.registerDefaultInstance(ReferralBonus.class, referralBonus);
    }

    public static ReferralBonus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReferralBonus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ReferralBonus();
            case NEW_BUILDER:
                return new ReferralBonusBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0007", new Object[]{"id_", "isActiveReferralBonus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReferralBonus> parser = PARSER;
                if (parser == null) {
                    synchronized (ReferralBonus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public final String getId() {
        return this.id_;
    }

    public final boolean isActiveReferralBonus() {
        return this.isActiveReferralBonus_;
    }
}
