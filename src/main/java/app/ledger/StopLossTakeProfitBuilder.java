/*
 * Builder for StopLossTakeProfit: each setter first calls copyOnWrite so the builder owns a
 * private instance, then hands it to the message's matching static setter.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StopLossTakeProfitBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * A null value throws NullPointerException from the static setter's getClass check; these
     * setters return void, so calls cannot be chained.
     */
    public final void setId(String value) {
        copyOnWrite();
        StopLossTakeProfit.setId((StopLossTakeProfit) this.instance, value);
    }

    public final void setSlAmount(long value) {
        copyOnWrite();
        StopLossTakeProfit.setSlAmount((StopLossTakeProfit) this.instance, value);
    }

    public final void setTpAmount(long value) {
        copyOnWrite();
        StopLossTakeProfit.setTpAmount((StopLossTakeProfit) this.instance, value);
    }

    public StopLossTakeProfitBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
