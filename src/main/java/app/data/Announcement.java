package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Announcement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EXPIREDAT_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISFORSUBSCRIBERS_FIELD_NUMBER = 4;
    public static final int ISSHOWN_FIELD_NUMBER = 5;
    private static final Announcement DEFAULT_INSTANCE;
    private static volatile Parser<Announcement> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private long expiredAt_;
    private boolean isForSubscribers_;
    private boolean isShown_;
    private String id_ = "";
    private String type_ = "";

    static {
        Announcement announcement = new Announcement();
        DEFAULT_INSTANCE = announcement;
        GeneratedMessageLite.registerDefaultInstance(Announcement.class, announcement);
    }

    public static void setExpiredAt(Announcement announcement, long j) {
        announcement.expiredAt_ = j;
    }

    public static void setIsForSubscribers(Announcement announcement, boolean z) {
        announcement.isForSubscribers_ = z;
    }

    public static void setIsShown(Announcement announcement, boolean z) {
        announcement.isShown_ = z;
    }

    public static void setId(Announcement announcement, String id) {
        id.getClass();
        announcement.id_ = id;
    }

    public static void setType(Announcement announcement, String type) {
        type.getClass();
        announcement.type_ = type;
    }

    public static Announcement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AnnouncementBuilder newBuilder() {
        return (AnnouncementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Announcement();
            case NEW_BUILDER:
                return new AnnouncementBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"id_", "type_", "expiredAt_", "isForSubscribers_", "isShown_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0007\u0005\u0007",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Announcement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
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

    public final String getId() {
        return this.id_;
    }

    public final String getType() {
        return this.type_;
    }

    public final long getExpiredAt() {
        return this.expiredAt_;
    }

    public final boolean getIsForSubscribers() {
        return this.isForSubscribers_;
    }

    public final boolean getIsShown() {
        return this.isShown_;
    }
}
