/*
 * Fills a TournamentOrderRequest: setTournamentId stores a string, and setData stores an Order
 * built from a DetailsBuilder. Each setter calls copyOnWrite first, so requests already built stay
 * unchanged.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class TournamentOrderRequestBuilder
        extends GeneratedMessageLite.Builder<TournamentOrderRequest, TournamentOrderRequestBuilder>
        implements MessageLiteOrBuilder {

    public TournamentOrderRequestBuilder(GeneratedMessageLite lite) {
        // The cast rejects any message other than a TournamentOrderRequest with
        // ClassCastException.
        super((TournamentOrderRequest) lite);
    }
    public final void setTournamentId(
            String value) {
        copyOnWrite();
        TournamentOrderRequest.setTournamentId((TournamentOrderRequest) instance, value);
    }

    /**
     * Builds value at this call; the result must be a Order, or the cast throws.
     */
    public final void setData(
            DetailsBuilder value) {
        // Building happens after copyOnWrite, so a null value throws NullPointerException before
        // setData stores anything.
        copyOnWrite();
        TournamentOrderRequest.setData((TournamentOrderRequest) instance, (Order) value.build());
    }
}
