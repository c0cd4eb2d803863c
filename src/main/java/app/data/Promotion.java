package app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVE_TO_FIELD_NUMBER = 6;
    private static final Promotion DEFAULT_INSTANCE = new Promotion();
    public static final int FIRST_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int OTHER_FIELD_NUMBER = 5;
    private static volatile Parser<Promotion> PARSER = null;
    public static final int SECOND_FIELD_NUMBER = 3;
    public static final int THIRD_FIELD_NUMBER = 4;
    private long activeTo_;
    private String id_ = "";
    private Internal.ProtobufList<Reward> first_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Reward> second_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Reward> third_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Reward> other_ = GeneratedMessageLite.emptyProtobufList();

    public Promotion() {
    }

    public static PromotionBuilder newBuilder() {
        return (PromotionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addAllFirst(Promotion promotion, Iterable iterable) {
        Internal.ProtobufList<Reward> list = promotion.first_;
        if(!list.isModifiable()) {
            promotion.first_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, promotion.first_);
    }

    public static void addAllOther(Promotion promotion, Iterable iterable) {
        Internal.ProtobufList<Reward> list = promotion.other_;
        if(!list.isModifiable()) {
            promotion.other_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, promotion.other_);
    }

    public static void addAllSecond(Promotion promotion, Iterable iterable) {
        Internal.ProtobufList<Reward> list = promotion.second_;
        if(!list.isModifiable()) {
            promotion.second_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, promotion.second_);
    }

    public static void addAllThird(Promotion promotion, Iterable iterable) {
        Internal.ProtobufList<Reward> list = promotion.third_;
        if(!list.isModifiable()) {
            promotion.third_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, promotion.third_);
    }

    public static void setActiveTo(Promotion promotion, long value) {
        promotion.activeTo_ = value;
    }

    public static void setId(Promotion promotion, String value) {
        promotion.getClass();
        value.getClass();
        promotion.id_ = value;
    }

    public static Promotion sharedDefault() {
        return Promotion.DEFAULT_INSTANCE;
    }

    public static Promotion sharedDefaultCopy() {
        return Promotion.DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getOther() {
        return this.other_;
    }

    public final Internal.ProtobufList getSecond() {
        return this.second_;
    }

    public final Internal.ProtobufList getThird() {
        return this.third_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Promotion.class, Promotion.DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Promotion();
            case NEW_BUILDER:
                return new PromotionBuilder(sharedDefault());
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"id_", "first_", Reward.class, "second_", Reward.class, "third_", Reward.class, "other_",
                            Reward.class, "activeTo_"};
                    // encoded field layout read by the lite runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0004\0\u0001\u0208\u0002\u001b\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u0002",
                            fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<Promotion> parser = PARSER;
                    if (parser == null) {
                        Parser created;
                        synchronized (Promotion.class) {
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

    public final String getId() {
        return this.id_;
    }

    public final long getActiveTo() {
        return this.activeTo_;
    }

    public final Internal.ProtobufList getFirst() {
        return this.first_;
    }
}
