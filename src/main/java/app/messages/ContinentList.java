package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContinentList extends GeneratedMessageLite<ContinentList, ExtraRecordBuilder> implements MessageLiteOrBuilder {
    public static final int CONTINENTS_FIELD_NUMBER = 1;
    private static final ContinentList DEFAULT_INSTANCE;
    private static volatile Parser<ContinentList> PARSER;
    private Internal.ProtobufList<ObjectStatusReport> continents_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ContinentList reflectContinentList = new ContinentList();
        DEFAULT_INSTANCE = reflectContinentList;
        GeneratedMessageLite.registerDefaultInstance(ContinentList.class, reflectContinentList);
    }

    public static ContinentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ContinentList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContinentList();
            case NEW_BUILDER:
                return new ExtraRecordBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"continents_", ObjectStatusReport.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContinentList> parser = PARSER;
                if (parser == null) {
                    synchronized (ContinentList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final Internal.ProtobufList getContinents() {
        return this.continents_;
    }
}
