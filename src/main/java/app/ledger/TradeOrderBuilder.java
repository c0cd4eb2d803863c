/*
 * Builder that fills a TradeOrder field by field; every setter first calls copyOnWrite so a shared
 * instance is copied before change, then delegates to the static setter on TradeOrder.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TradeOrderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public final void setAmount(long value) {
    // Numeric setters store any value as given, including zero or negative numbers; nothing checks
    // a range.
    copyOnWrite();
    TradeOrder.setAmount((TradeOrder) instance, value);
  }

  public final void setDealType(String value) {
    // String setters throw NullPointerException for null, through value.getClass() in TradeOrder;
    // an empty string is stored as is.
    copyOnWrite();
    TradeOrder.setDealType((TradeOrder) instance, value);
  }

  public final void setDomain(String value) {
    copyOnWrite();
    TradeOrder.setDomain((TradeOrder) instance, value);
  }

  public final void setLocalId(String value) {
    copyOnWrite();
    TradeOrder.setLocalId((TradeOrder) instance, value);
  }

  public final void setMultiplier(int value) {
    copyOnWrite();
    TradeOrder.setMultiplier((TradeOrder) instance, value);
  }

  public final void setOpenedAt(long value) {
    copyOnWrite();
    TradeOrder.setOpenedAt((TradeOrder) instance, value);
  }

  public final void setOwnerId(String value) {
    copyOnWrite();
    TradeOrder.setOwnerId((TradeOrder) instance, value);
  }

  public final void setPair(String value) {
    copyOnWrite();
    TradeOrder.setPair((TradeOrder) instance, value);
  }

  public final void setSlAmount(long value) {
    copyOnWrite();
    TradeOrder.setSlAmount((TradeOrder) instance, value);
  }

  public final void setTpAmount(long value) {
    copyOnWrite();
    TradeOrder.setTpAmount((TradeOrder) instance, value);
  }

  public TradeOrderBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
