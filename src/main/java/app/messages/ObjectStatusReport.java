package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ObjectStatusReport extends GeneratedMessageLite<ObjectStatusReport, MessageBuilderTwo> implements MessageLiteOrBuilder {
    private static final ObjectStatusReport DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;
    private static volatile Parser<ObjectStatusReport> PARSER;
    public static final int OBJECT_STATUSES_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> objectStatuses_;
    public static final int STATUS_FIELD_NUMBER = 2;
    private String status_;
    public static final int PRICE_COINS_FIELD_NUMBER = 3;
    private String priceCoins_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ObjectStatusReport();
            }
            case NEW_BUILDER: {
                return new MessageBuilderTwo(ObjectStatusReport.getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"key_", "status_", "priceCoins_", "objectStatuses_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectStatusReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ObjectStatusReport objectStatusReport;
        DEFAULT_INSTANCE = objectStatusReport = new ObjectStatusReport();
        GeneratedMessageLite.registerDefaultInstance(ObjectStatusReport.class, DEFAULT_INSTANCE);
    }

    public final String getStatus() {
        return this.status_;
    }

    public final String getKey() {
        return this.key_;
    }

    public final Internal.ProtobufList getObjectStatusesList() {
        return this.objectStatuses_;
    }

    public final String getPriceCoins() {
        return this.priceCoins_;
    }

    public static ObjectStatusReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ObjectStatusReport() {
        Internal.ProtobufList protobufList;
        this.key_ = "";
        this.status_ = "";
        this.priceCoins_ = "";
        this.objectStatuses_ = protobufList = GeneratedMessageLite.emptyProtobufList();
    }
}
