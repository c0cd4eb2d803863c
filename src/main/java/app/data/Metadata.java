package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.InputStream;
import java.util.Map;

public final class Metadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANNOTATIONS_FIELD_NUMBER = 2;
    private static final Metadata DEFAULT_INSTANCE = new Metadata();
    public static final int EXTENSIONS_FIELD_NUMBER = 1;
    private static volatile Parser<Metadata> PARSER = null;
    private MapFieldLite<String, String> extensions_;
    private MapFieldLite<String, ChartAnnotationList> annotations_;

    public Metadata() {
        this.extensions_ = MapFieldLite.emptyMapField();
        this.annotations_ = MapFieldLite.emptyMapField();
    }

    public static MapFieldLite mutableAnnotations(Metadata metadata) {
        if(!metadata.annotations_.isMutable()) {
            metadata.annotations_ = metadata.annotations_.mutableCopy();
        }
        return metadata.annotations_;
    }

    public static MapFieldLite mutableExtensions(Metadata metadata) {
        if(!metadata.extensions_.isMutable()) {
            metadata.extensions_ = metadata.extensions_.mutableCopy();
        }
        return metadata.extensions_;
    }

    public static Metadata sharedDefault() {
        return Metadata.DEFAULT_INSTANCE;
    }

    public static Metadata sharedDefaultCopy() {
        return Metadata.DEFAULT_INSTANCE;
    }

    public static Metadata parseFromStream(InputStream stream) throws InvalidProtocolBufferException {
        return (Metadata)GeneratedMessageLite.parseFrom(Metadata.DEFAULT_INSTANCE, stream);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Metadata.class, Metadata.DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Metadata();
            case NEW_BUILDER:
                return new MetadataBuilder(sharedDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"extensions_", StringMapDefaults.entryDefault, "annotations_", VariantDefaults.defaultEntry};
                    // encoded field layout read by the lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\u0002\0\0\u00012\u00022", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<Metadata> parser = PARSER;
                    if (parser == null) {
                        Parser created;
                        synchronized (Metadata.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Map getAnnotations() {
        return Collections.unmodifiableMap(this.annotations_);
    }

    public final Map getExtensions() {
        return Collections.unmodifiableMap(this.extensions_);
    }
}
