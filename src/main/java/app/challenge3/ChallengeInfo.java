package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChallengeInfo extends GeneratedMessageLite<app.challenge3.ChallengeInfo, app.challenge3.ChallengeInfoBuilder> implements MessageLiteOrBuilder {
    public static final int DEEPLINK_FIELD_NUMBER = 5;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    public static final int DOMAIN_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 3;
    private static volatile Parser<ChallengeInfo> PARSER;
    public static final int TITLE_FIELD_NUMBER = 1;
    private static final ChallengeInfo DEFAULT_INSTANCE = new ChallengeInfo();
    private String title_ = "";
    private String description_ = "";
    private String icon_ = "";
    private String domain_ = "";
    private String deeplink_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChallengeInfo.class, DEFAULT_INSTANCE);
    }

    public static ChallengeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChallengeInfo getDefaultChallengeInfo() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChallengeInfo();
            case NEW_BUILDER:
                return new ChallengeInfoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"title_", "description_", "icon_", "domain_", "deeplink_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChallengeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ChallengeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final String getDomain() {
        return this.domain_;
    }

    public final String getDeeplink() {
        return this.deeplink_;
    }

    public final String getDescription() {
        return this.description_;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
