/*
 * Builder for TradeFilter; each method calls copyOnWrite and then the matching static TradeFilter
 * method on the builder's instance.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TradeFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Stores "USD" as the currency, not an empty string.
     */
    public final void resetCurrency() {
        copyOnWrite();
        TradeFilter.resetCurrency((TradeFilter) this.instance);
    }

    /**
     * A null domain throws NullPointerException from the getClass check in TradeFilter.setDomain.
     */
    public final void setDomain(String str) {
        copyOnWrite();
        TradeFilter.setDomain((TradeFilter) this.instance, str);
    }

    /**
     * Stores "-PROFIT" as the order.
     */
    public final void resetOrderBy() {
        copyOnWrite();
        TradeFilter.resetOrderBy((TradeFilter) this.instance);
    }

    public final void clearPositionFrom() {
        copyOnWrite();
        TradeFilter.clearPositionFrom((TradeFilter) this.instance);
    }

    /**
     * Stores 20, while clearPositionFrom stores 0.
     */
    public final void clearPositionTo() {
        copyOnWrite();
        TradeFilter.clearPositionTo((TradeFilter) this.instance);
    }

    public TradeFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
