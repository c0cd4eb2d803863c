/*
 * Builder for TradeQuery holding an owner id and a TradeFilter; setters call copyOnWrite before
 * TradeQuery's static setters, which throw NullPointerException on null through getClass.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TradeQueryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setFilter(TradeFilter tradeFilter) {
        copyOnWrite();
        TradeQuery.setFilter((TradeQuery) this.instance, tradeFilter);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        TradeQuery.setOwnerId((TradeQuery) this.instance, str);
    }

    public TradeQueryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
