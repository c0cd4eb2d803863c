package app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.ArrayList;

public final class VersionedResults extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int HASMORE_FIELD_NUMBER = 1;
    private static final VersionedResults DEFAULT_INSTANCE;
    private static volatile Parser<VersionedResults> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private Internal.ProtobufList<KeyStatus> hasMore_ = emptyProtobufList();
    private long version_;

    static {
        VersionedResults versionedResults = new VersionedResults();
        DEFAULT_INSTANCE = versionedResults;
        GeneratedMessageLite.registerDefaultInstance(VersionedResults.class, versionedResults);
    }

    public static void addAllHasMore(VersionedResults versionedResults, ArrayList list) {
        Internal.ProtobufList<KeyStatus> protobufList = versionedResults.hasMore_;
        if (!protobufList.isModifiable()) {
            versionedResults.hasMore_ = mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(list, versionedResults.hasMore_);
    }

    public static void setVersion(VersionedResults versionedResults, long j) {
        versionedResults.version_ = j;
    }

    public static VersionedResults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedResults emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedResultsBuilder builder() {
        return (VersionedResultsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedResults();
            case NEW_BUILDER:
                return new VersionedResultsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u0002", new Object[]{"hasMore_", KeyStatus.class, "version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedResults.class) {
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

    public final Internal.ProtobufList getHasMoreList() {
        return this.hasMore_;
    }

    public final long getVersion() {
        return this.version_;
    }
}
