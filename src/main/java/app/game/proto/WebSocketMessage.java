package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class WebSocketMessage extends GeneratedMessageLite<WebSocketMessage, WebSocketMessageBuilder> implements MessageLiteOrBuilder {
    public static final int BET_FIELD_NUMBER = 5;
    public static final int CANDLESTICK_FIELD_NUMBER = 1;
    public static final int DAILY_CHALLENGE_FIELD_NUMBER = 10;
    public static final int DAILY_CHALLENGE_PROGRESS_BAR_FIELD_NUMBER = 11;
    public static final int EXPERIENCE_BALANCE_FIELD_NUMBER = 9;
    public static final int EXPERIENCE_LEVEL_FIELD_NUMBER = 13;
    public static final int GENERAL_CHALLENGE_FIELD_NUMBER = 12;
    public static final int INVESTMENT_OBJECT_FIELD_NUMBER = 8;
    public static final int MARKET_ITEM_FIELD_NUMBER = 6;
    public static final int ONE_TO_ONE_BATTLE_FIELD_NUMBER = 4;
    public static final int ORDER_FIELD_NUMBER = 2;
    private static volatile Parser<WebSocketMessage> PARSER;
    public static final int TOURNAMENT_FIELD_NUMBER = 3;
    public static final int TOURNAMENT_PARTICIPANT_FIELD_NUMBER = 7;
    private static final WebSocketMessage DEFAULT_INSTANCE = new WebSocketMessage();
    // Field number of the oneof member currently held in item_ (0 when none is set)
    private int itemCase_;
    private Object item_;

    public static WebSocketMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WebSocketMessage.class, DEFAULT_INSTANCE);
    }

    public static WebSocketMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final OrderEvent getOrderEvent() {
        if (this.itemCase_ == 2) {
            return (OrderEvent)this.item_;
        }
        return OrderEvent.emptyInstance();
    }

    public final TournamentEvent getTournament() {
        if (this.itemCase_ == 3) {
            return (TournamentEvent)this.item_;
        }
        return TournamentEvent.emptyInstance();
    }

    public final TournamentParticipantEvent getTournamentParticipant() {
        if (this.itemCase_ == 7) {
            return (TournamentParticipantEvent)this.item_;
        }
        return TournamentParticipantEvent.getSharedDefaultInstance();
    }

    public final boolean hasBet() {
        if (this.itemCase_ == 5) return true;
        return false;
    }

    public final boolean hasCandlestick() {
        if (this.itemCase_ == 1) return true;
        return false;
    }

    public final boolean hasDailyChallenge() {
        if (this.itemCase_ == 10) return true;
        return false;
    }

    public final boolean hasExperienceBalance() {
        if (this.itemCase_ == 9) return true;
        return false;
    }

    public final boolean hasExperienceLevel() {
        if (this.itemCase_ == 13) return true;
        return false;
    }

    public final boolean hasGeneralChallenge() {
        if (this.itemCase_ == 12) return true;
        return false;
    }

    public final boolean hasInvestmentObject() {
        if (this.itemCase_ == 8) return true;
        return false;
    }

    public final boolean hasMarketItem() {
        if (this.itemCase_ == 6) return true;
        return false;
    }

    public final boolean hasOrder() {
        if (this.itemCase_ == 2) return true;
        return false;
    }

    public final boolean hasTournament() {
        if (this.itemCase_ == 3) return true;
        return false;
    }

    public final boolean hasTournamentParticipant() {
        if (this.itemCase_ == 7) return true;
        return false;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WebSocketMessage();
            }
            case NEW_BUILDER: {
                return new WebSocketMessageBuilder(getDefaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"item_", "itemCase_", CandlestickUpdate.class, OrderEvent.class, TournamentEvent.class, GameEventMessage.class, BetEventMessage.class, ItemEventMessage.class, TournamentParticipantEvent.class, ObjectEvent.class, AccountBalance.class, Challenge.class, ChallengeProgress.class, ChallengeInfo.class, LevelProgress.class};
                String info = "\0\r\u0001\0\u0001\r\r\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<WebSocketMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (WebSocketMessage.class) {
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

    public final BetEventMessage getBet() {
        if (this.itemCase_ == 5) {
            return (BetEventMessage)this.item_;
        }
        return BetEventMessage.getDefaultInstance();
    }

    public final CandlestickUpdate getCandlestick() {
        if (this.itemCase_ == 1) {
            return (CandlestickUpdate)this.item_;
        }
        return CandlestickUpdate.emptyInstance();
    }

    public final Challenge getDailyChallenge() {
        if (this.itemCase_ == 10) {
            return (Challenge)this.item_;
        }
        return Challenge.emptyInstance();
    }

    public final AccountBalance getExperienceBalance() {
        if (this.itemCase_ == 9) {
            return (AccountBalance)this.item_;
        }
        return AccountBalance.emptyInstance();
    }

    public final LevelProgress getExperienceLevel() {
        if (this.itemCase_ == 13) {
            return (LevelProgress)this.item_;
        }
        return LevelProgress.emptyInstance();
    }

    public final ChallengeInfo getGeneralChallenge() {
        if (this.itemCase_ == 12) {
            return (ChallengeInfo)this.item_;
        }
        return ChallengeInfo.getSharedDefaultInstance();
    }

    public final ObjectEvent getInvestmentObject() {
        if (this.itemCase_ == 8) {
            return (ObjectEvent)this.item_;
        }
        return ObjectEvent.getSharedDefaultInstance();
    }

    public final ItemEventMessage getMarketItem() {
        if (this.itemCase_ == 6) {
            return (ItemEventMessage)this.item_;
        }
        return ItemEventMessage.getDefaultInstance();
    }
}
