package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class ParticipationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_FIELD_NUMBER = 1;
    public static final int LASTPARTICIPATE_FIELD_NUMBER = 2;
    public static final int PRIZES_FIELD_NUMBER = 3;
    private static final ParticipationInfo DEFAULT_INSTANCE;
    private static volatile Parser<ParticipationInfo> PARSER;
    private Participation active_;
    private Promotion prizes_;
    private String lastParticipate_ = "";

    static {
        ParticipationInfo participationInfo = new ParticipationInfo();
        DEFAULT_INSTANCE = participationInfo;
        GeneratedMessageLite.registerDefaultInstance(ParticipationInfo.class, participationInfo);
    }

    public static void setActive(ParticipationInfo participationInfo, Participation participation) {
        participation.getClass();
        participationInfo.active_ = participation;
    }

    public static void setLastParticipate(ParticipationInfo participationInfo, String str) {
        str.getClass();
        participationInfo.lastParticipate_ = str;
    }

    public static void setPrizes(ParticipationInfo participationInfo, Promotion promotion) {
        promotion.getClass();
        participationInfo.prizes_ = promotion;
    }

    public static ParticipationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipationInfo emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipationInfo parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return (ParticipationInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParticipationInfo();
            case NEW_BUILDER:
                return new ParticipationInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\t", new Object[]{"active_", "lastParticipate_", "prizes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipationInfo.class) {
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

    public final Participation getActive() {
        Participation participation = this.active_;
        return participation == null ? Participation.sharedDefaultCopy() : participation;
    }

    public final String getLastParticipate() {
        return this.lastParticipate_;
    }

    public final Promotion getPrizes() {
        Promotion promotion = this.prizes_;
        return promotion == null ? Promotion.sharedDefaultCopy() : promotion;
    }
}
