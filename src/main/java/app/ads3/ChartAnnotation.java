package app.ads3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * What the ads store keeps (AdsStorage, ProtoSerializer): each ads type's state under its key
 * (message: map<string, CountdownFormatter> ads_types = 1).
 */
public final class ChartAnnotation extends GeneratedMessageLite<ChartAnnotation, ChartAnnotation.Builder> implements MessageLiteOrBuilder {
    private static final ChartAnnotation DEFAULT_INSTANCE = new ChartAnnotation();
    private static volatile Parser<ChartAnnotation> PARSER;
    private static final MapEntryLite<String, CountdownFormatter> ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, CountdownFormatter.getDefaultInstance());
    private MapFieldLite<String, CountdownFormatter> adsTypes_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(ChartAnnotation.class, DEFAULT_INSTANCE);
    }

    public Map<String, CountdownFormatter> getAdsTypesMap() {
        return Collections.unmodifiableMap(adsTypes_);
    }

    public static ChartAnnotation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChartAnnotation parseFrom(InputStream input) throws InvalidProtocolBufferException {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChartAnnotation();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[]{"adsTypes_", ENTRY});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChartAnnotation> parser = PARSER;
                if (parser == null) {
                    synchronized (ChartAnnotation.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<ChartAnnotation, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
