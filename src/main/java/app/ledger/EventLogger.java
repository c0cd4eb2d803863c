package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One trader in the rating: who, from where, rating and balances (lost under this name; written from RatingItemsLoader, which reads them). */
public final class EventLogger extends GeneratedMessageLite<EventLogger, EventLogger.Builder> implements MessageLiteOrBuilder {
    private static final EventLogger DEFAULT_INSTANCE;
    private static volatile Parser<EventLogger> PARSER;
    private String id_ = "";
    private String displayName_ = "";
    private String country_ = "";
    private String photoUrl_ = "";
    private RatingInfo rating_;
    private PortfolioBalance stats_;

    static {
        EventLogger instance = new EventLogger();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EventLogger.class, instance);
    }

    public String getId() {
        return id_;
    }

    public String getDisplayName() {
        return displayName_;
    }

    public String getCountry() {
        return country_;
    }

    public String getPhotoUrl() {
        return photoUrl_;
    }

    public RatingInfo getRating() {
        return rating_ == null ? RatingInfo.getDefaultInstance() : rating_;
    }

    public PortfolioBalance getStats() {
        return stats_ == null ? PortfolioBalance.getDefaultInstance() : stats_;
    }

    public static EventLogger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventLogger, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            value.getClass();
            instance.id_ = value;
            return this;
        }

        public Builder setDisplayName(String value) {
            copyOnWrite();
            value.getClass();
            instance.displayName_ = value;
            return this;
        }

        public Builder setCountry(String value) {
            copyOnWrite();
            value.getClass();
            instance.country_ = value;
            return this;
        }

        public Builder setPhotoUrl(String value) {
            copyOnWrite();
            value.getClass();
            instance.photoUrl_ = value;
            return this;
        }

        public Builder setRating(RatingInfo value) {
            copyOnWrite();
            value.getClass();
            instance.rating_ = value;
            return this;
        }

        public Builder setStats(PortfolioBalance value) {
            copyOnWrite();
            value.getClass();
            instance.stats_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventLogger();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\t\u0006\t", new Object[]{"id_", "displayName_", "country_", "photoUrl_", "rating_", "stats_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventLogger> parser = PARSER;
                if (parser == null) {
                    synchronized (EventLogger.class) {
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
}
