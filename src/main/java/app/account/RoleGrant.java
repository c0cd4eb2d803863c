package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RoleGrant extends GeneratedMessageLite implements RoleGrantOrBuilder {
    private static volatile Parser<RoleGrant> PARSER = null;
    public static final int ROLE_FIELD_NUMBER = 1;
    public static final int VALID_TO_FIELD_NUMBER = 2;
    private static final RoleGrant DEFAULT_INSTANCE = new RoleGrant();
    private long validTo_;
    private String role_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RoleGrant.class, DEFAULT_INSTANCE);
    }

    public static RoleGrant getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RoleGrant();
            case NEW_BUILDER:
                return new RoleGrantBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0002", new Object[]{"role_", "validTo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RoleGrant> parser = PARSER;
                if (parser == null) {
                    synchronized (RoleGrant.class) {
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

    @Override
    public final long getValidTo() {
        return this.validTo_;
    }

    @Override
    public final String getRole() {
        return this.role_;
    }
}
