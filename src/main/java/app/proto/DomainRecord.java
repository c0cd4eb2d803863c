package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DomainRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 4;
    public static final int DOMAIN_FIELD_NUMBER = 1;
    public static final int OWNER_ID_FIELD_NUMBER = 2;
    private static final DomainRecord DEFAULT_INSTANCE;
    private static volatile Parser<DomainRecord> PARSER = null;
    public static final int POINTS_FIELD_NUMBER = 3;
    private String domain_ = "";
    private String ownerId_ = "";
    private String points_ = "";
    private String category_ = "";

    static {
        DomainRecord domainRecord = new DomainRecord();
        DEFAULT_INSTANCE = domainRecord;
        GeneratedMessageLite.registerDefaultInstance(DomainRecord.class, domainRecord);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DomainRecord();
            case NEW_BUILDER:
                return new DomainRecordBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"domain_", "ownerId_", "points_", "category_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DomainRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (DomainRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            return defaultInstanceBasedParser;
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

    public final String getCategory() {
        return this.category_;
    }

    public final String getPoints() {
        return this.points_;
    }

    public static DomainRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
