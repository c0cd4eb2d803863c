/*
 * Builder that fills a PositionFilter; each method first makes the instance private with
 * copyOnWrite, then calls the matching static setter on PositionFilter.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

  public final void addAllOwnerIds(Iterable<String> values) {
    copyOnWrite();
    // Appends to any owner ids already present; calling it with [a] and then [b] leaves [a, b].
    PositionFilter.addAllOwnerIds((PositionFilter) instance, values);
  }

  public final void setCurrency(String value) {
    copyOnWrite();
    // A null value throws NullPointerException, through value.getClass() in PositionFilter.
    PositionFilter.setCurrency((PositionFilter) instance, value);
  }

  public final void setDomain(String value) {
    copyOnWrite();
    PositionFilter.setDomain((PositionFilter) instance, value);
  }

  public final void setOrderBy(String value) {
    copyOnWrite();
    PositionFilter.setOrderBy((PositionFilter) instance, value);
  }

  public PositionFilterBuilder(GeneratedMessageLite instance) {
    super(instance);
  }
}
