package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A trader's place in the rating: profit ratio and rank (lost; written from RatingItemsLoader, which reads them). */
public final class RatingInfo extends GeneratedMessageLite<RatingInfo, RatingInfo.Builder> implements MessageLiteOrBuilder {
    private static final RatingInfo DEFAULT_INSTANCE;
    private static volatile Parser<RatingInfo> PARSER;
    private String profitRatio_ = "";
    private long rank_;

    static {
        RatingInfo instance = new RatingInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RatingInfo.class, instance);
    }

    public String getProfitRatio() {
        return profitRatio_;
    }

    public long getRank() {
        return rank_;
    }

    public static RatingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RatingInfo, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setProfitRatio(String value) {
            copyOnWrite();
            value.getClass();
            instance.profitRatio_ = value;
            return this;
        }

        public Builder setRank(long value) {
            copyOnWrite();
            instance.rank_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RatingInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0002", new Object[]{"profitRatio_", "rank_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RatingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (RatingInfo.class) {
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
