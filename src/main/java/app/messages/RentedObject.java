package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RentedObject extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 10;
    private static final RentedObject DEFAULT_INSTANCE;
    public static final int FINISH_REPAIR_PRICE_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 7;
    public static final int MODIFIED_AT_FIELD_NUMBER = 11;
    private static volatile Parser<RentedObject> PARSER;
    public static final int RENT_EXPERIENCE_FIELD_NUMBER = 9;
    public static final int RENT_FIELD_NUMBER = 8;
    public static final int RENT_FINISHED_AT_FIELD_NUMBER = 2;
    public static final int REPAIR_ENDS_AT_FIELD_NUMBER = 3;
    public static final int REPAIR_PRICE_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 1;
    private long currentLevel_;
    private long id_;
    private long modifiedAt_;
    private long rentFinishedAt_;
    private long repairEndsAt_;
    private String status_ = "";
    private String repairPrice_ = "";
    private String finishRepairPrice_ = "";
    private String rent_ = "";
    private String rentExperience_ = "";

    static {
        RentedObject reflectRentedObject = new RentedObject();
        DEFAULT_INSTANCE = reflectRentedObject;
        GeneratedMessageLite.registerDefaultInstance(RentedObject.class, reflectRentedObject);
    }

    public static RentedObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RentedObject defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RentedObject();
            case NEW_BUILDER:
                return new RentedObjectBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"status_", "rentFinishedAt_", "repairEndsAt_", "repairPrice_", "finishRepairPrice_", "id_", "rent_", "rentExperience_", "currentLevel_", "modifiedAt_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\u000b\n\u0000\u0000\u0000\u0001Ȉ\u0002\u0002\u0003\u0002\u0004Ȉ\u0005Ȉ\u0007\u0002\bȈ\tȈ\n\u0002\u000b\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RentedObject> parser = PARSER;
                if (parser == null) {
                    synchronized (RentedObject.class) {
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

    public final String getStatus() {
        return this.status_;
    }

    public final long getCurrentLevel() {
        return this.currentLevel_;
    }

    public final String getFinishRepairPrice() {
        return this.finishRepairPrice_;
    }

    public final long getModifiedAt() {
        return this.modifiedAt_;
    }

    public final String getRent() {
        return this.rent_;
    }

    public final String getRentExperience() {
        return this.rentExperience_;
    }

    public final long getRentFinishedAt() {
        return this.rentFinishedAt_;
    }

    public final long getRepairEndsAt() {
        return this.repairEndsAt_;
    }

    public final String getRepairPrice() {
        return this.repairPrice_;
    }
}
