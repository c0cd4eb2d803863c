package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MarketTicker extends GeneratedMessageLite<MarketTicker, MarketTickerBuilder> implements MessageLiteOrBuilder {
    public static final int CHANGE_PERCENT_FIELD_NUMBER = 3;
    public static final int DAILY_HIGHEST_FIELD_NUMBER = 4;
    public static final int DAILY_LOWEST_FIELD_NUMBER = 5;
    private static volatile Parser<MarketTicker> PARSER;
    public static final int VOLUME_FIELD_NUMBER = 6;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final MarketTicker DEFAULT_INSTANCE = new MarketTicker();
    private int x_;
    private String changePercent_ = "", dailyHighest_ = "", dailyLowest_ = "", volume_ = "";
    private Internal.ProtobufList<String> y_ = GeneratedMessageLite.emptyProtobufList();

    public static MarketTicker emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MarketTicker.class, DEFAULT_INSTANCE);
    }

    public static MarketTicker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MarketTicker();
            }
            case NEW_BUILDER: {
                return new MarketTickerBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"x_", "y_", "changePercent_", "dailyHighest_", "dailyLowest_", "volume_"};
                String info = "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0004\u0002\u021a\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<MarketTicker> parser = PARSER;
                if (parser == null) {
                    synchronized (MarketTicker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final String getChangePercent() {
        return this.changePercent_;
    }

    public final String getDailyHighest() {
        return this.dailyHighest_;
    }

    public final String getDailyLowest() {
        return this.dailyLowest_;
    }

    public final int getX() {
        return this.x_;
    }

    public final Internal.ProtobufList getY() {
        return this.y_;
    }
}
