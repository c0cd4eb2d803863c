package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class IdRequest
        extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final IdRequest DEFAULT_INSTANCE = new IdRequest();
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    private static volatile Parser<IdRequest> PARSER;

    public static void setId(IdRequest instance, String value) {
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.id_ = value;
    }

    public static IdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdRequest getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public static IdRequestBuilder newBuilder() {
        return (IdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public IdRequest() {
        this.id_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke
                                              method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IdRequest();
            case NEW_BUILDER:
                return new IdRequestBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                String pkt = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                Object[] packedItems = {
                        "id_",
                };
                return newMessageInfo(DEFAULT_INSTANCE, pkt, packedItems);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                var slot = PARSER;
                if (slot == null) {
                    synchronized (IdRequest.class) {
                        slot = PARSER;
                        if (slot == null) {
                            PARSER = slot = new
                                    GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return slot;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    static {
        registerDefaultInstance(IdRequest.class, DEFAULT_INSTANCE);
    }
}
