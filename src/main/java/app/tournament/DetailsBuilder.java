/*
 * Builds Order messages by writing each argument straight into the wrapped Order through Order's
 * static setters. Every setter calls copyOnWrite and then exactly one Order setter, and returns
 * void, so calls cannot be chained.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class DetailsBuilder
        extends GeneratedMessageLite.Builder<Order, DetailsBuilder>
        implements MessageLiteOrBuilder {

    /**
     * The cast requires an Order; any other message fails with ClassCastException.
     */
    public DetailsBuilder(GeneratedMessageLite lite) {
        super((Order) lite);
    }
    /**
     * Each setter fills the Order field of the setter it calls, so map values by
     * that call, not by this method's name.
     */
    public final void setName(
            String value) {
        // copyOnWrite runs before the write so a message already returned by build() keeps its
        // values and only the builder's own copy changes.
        copyOnWrite();
        Order.setPair((Order) instance, value);
    }

    public final void setDescription(
            String value) {
        copyOnWrite();
        Order.setOwnerId((Order) instance, value);
    }

    public final void setTitle(
            String value) {
        copyOnWrite();
        Order.setDealType((Order) instance, value);
    }

    public final void setSubtitle(
            String value) {
        copyOnWrite();
        Order.setLocalId((Order) instance, value);
    }

    public final void setStartTime(
            long value) {
        copyOnWrite();
        Order.setAmount((Order) instance, value);
    }

    public final void setEndTime(
            long value) {
        copyOnWrite();
        Order.setOpenedAt((Order) instance, value);
    }

    public final void setScore(
            long value) {
        copyOnWrite();
        Order.setSlAmount((Order) instance, value);
    }

    public final void setRank(
            long value) {
        copyOnWrite();
        Order.setTpAmount((Order) instance, value);
    }

    public final void setLevel(
            int value) {
        copyOnWrite();
        // setLevel is the only setter here taking an int; the others take String or long.
        Order.setMultiplier((Order) instance, value);
    }
}
