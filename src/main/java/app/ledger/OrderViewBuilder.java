/*
 * Builder over a Deal message: every getter casts the current instance to Deal and returns that
 * field, and setId is the only writer. Because getters read the live instance, a value set through
 * setId is seen by getId straight away.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;

public final class OrderViewBuilder extends GeneratedMessageLite.Builder implements DealOrBuilder {
  @Override
  public final long getAutoCloseAt() {
    // Each getter throws ClassCastException if the builder was built around a message that is not
    // a Deal.
    return ((Deal) instance).getAutoCloseAt();
  }

  @Override
  public final long getTpAmount() {
    return ((Deal) instance).getTpAmount();
  }

  @Override
  public final int getMultiplier() {
    return ((Deal) instance).getMultiplier();
  }

  @Override
  public final String getProfit() {
    return ((Deal) instance).getProfit();
  }

  @Override
  public final String getDealType() {
    return ((Deal) instance).getDealType();
  }

  @Override
  public final long getCompletedAt() {
    return ((Deal) instance).getCompletedAt();
  }

  @Override
  public final long getAmount() {
    return ((Deal) instance).getAmount();
  }

  @Override
  public final String getDomain() {
    return ((Deal) instance).getDomain();
  }

  @Override
  public final String getId() {
    return ((Deal) instance).getId();
  }

  @Override
  public final String getMetadata() {
    return ((Deal) instance).getMetadata();
  }

  @Override
  public final String getStatus() {
    return ((Deal) instance).getStatus();
  }

  @Override
  public final String getOwnerId() {
    return ((Deal) instance).getOwnerId();
  }

  @Override
  public final long getSlAmount() {
    return ((Deal) instance).getSlAmount();
  }

  @Override
  public final String getCompleteRate() {
    return ((Deal) instance).getCompleteRate();
  }

  @Override
  public final String getPair() {
    return ((Deal) instance).getPair();
  }

  @Override
  public final String getOpenRate() {
    return ((Deal) instance).getOpenRate();
  }

  @Override
  public final String getComissionAmount() {
    return ((Deal) instance).getComissionAmount();
  }

  @Override
  public final long getOpenedAt() {
    return ((Deal) instance).getOpenedAt();
  }

  @Override
  public final String getLocalId() {
    return ((Deal) instance).getLocalId();
  }

  public OrderViewBuilder(GeneratedMessageLite instance) {
    super(instance);
  }

  public final void setId(String value) {
    // Must run before the write: it swaps a still-shared instance, such as a default one, for a
    // private mutable copy so the original is left unchanged.
    copyOnWrite();
    // The write goes to the copy that copyOnWrite left in instance.
    Deal.setId((Deal) this.instance, value);
  }
}
