package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class DetailsBuilder
        extends GeneratedMessageLite.Builder<Order, DetailsBuilder>
        implements MessageLiteOrBuilder {

    public DetailsBuilder(GeneratedMessageLite lite) {
        super((Order) lite);
    }
    /**
     * Each setter fills the ChangeTriggersRequest field of the setter it calls, so map values by
     * that call, not by this method's name.
     */
    public final void setName(
            String value) {
        copyOnWrite();
        ChangeTriggersRequest.setPair((ChangeTriggersRequest) instance, value);
    }

    public final void setDescription(
            String value) {
        copyOnWrite();
        ChangeTriggersRequest.setOwnerId((ChangeTriggersRequest) instance, value);
    }

    public final void setTitle(
            String value) {
        copyOnWrite();
        ChangeTriggersRequest.setDealType((ChangeTriggersRequest) instance, value);
    }

    public final void setSubtitle(
            String value) {
        copyOnWrite();
        ChangeTriggersRequest.setLocalId((ChangeTriggersRequest) instance, value);
    }

    /**
     * Times, score and rank are passed as long values with no range check here.
     */
    public final void setStartTime(
            long value) {
        copyOnWrite();
        ChangeTriggersRequest.setAmount((ChangeTriggersRequest) instance, value);
    }

    public final void setEndTime(
            long value) {
        copyOnWrite();
        ChangeTriggersRequest.setOpenedAt((ChangeTriggersRequest) instance, value);
    }

    public final void setScore(
            long value) {
        copyOnWrite();
        ChangeTriggersRequest.setSlAmount((ChangeTriggersRequest) instance, value);
    }

    public final void setRank(
            long value) {
        copyOnWrite();
        ChangeTriggersRequest.setTpAmount((ChangeTriggersRequest) instance, value);
    }

    /**
     * Level takes an int, unlike the long setters above it.
     */
    public final void setLevel(
            int value) {
        copyOnWrite();
        ChangeTriggersRequest.setMultiplier((ChangeTriggersRequest) instance, value);
    }
}
