package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LevelConfigList extends GeneratedMessageLite<LevelConfigList, LevelConfigListBuilder> implements MessageLiteOrBuilder {
    public static final int LEVEL_CONFIGS_FIELD_NUMBER = 1;
    private static final LevelConfigList DEFAULT_INSTANCE;
    private static volatile Parser<LevelConfigList> PARSER;
    private Internal.ProtobufList<UpgradeLevel> levelConfigs_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LevelConfigList levelConfigList = new LevelConfigList();
        DEFAULT_INSTANCE = levelConfigList;
        GeneratedMessageLite.registerDefaultInstance(LevelConfigList.class, levelConfigList);
    }

    public static LevelConfigList emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LevelConfigList sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LevelConfigList();
            case NEW_BUILDER:
                return new LevelConfigListBuilder(emptyInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"levelConfigs_", UpgradeLevel.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LevelConfigList.class) {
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

    public final Internal.ProtobufList getLevelConfigs() {
        return this.levelConfigs_;
    }
}
