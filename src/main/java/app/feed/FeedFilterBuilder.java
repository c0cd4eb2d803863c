/*
 * Builds FeedFilter messages: each setter calls copyOnWrite before delegating to a static
 * FeedFilter mutator, so edits land on a mutable copy the builder owns.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link FeedFilter}.
 */
public final class FeedFilterBuilder extends GeneratedMessageLite.Builder<FeedFilter, FeedFilterBuilder> implements MessageLiteOrBuilder {

  /**
   * <code>repeated string owner_ids = 1;</code>
   */
  public final void addOwnerIds(String value) {
    copyOnWrite();
    // A null value throws NullPointerException; each call appends, so adding "a" twice leaves two
    // entries.
    FeedFilter.addOwnerIds(instance, value);
  }

  /**
   * <code>string language = 3;</code>
   */
  public final void setLanguage(String value) {
    copyOnWrite();
    FeedFilter.setLanguage(instance, value);
  }

  /**
   * Turns on <code>bool show_all = 5;</code>
   */
  public final void setShowAll() {
    copyOnWrite();
    FeedFilter.setShowAll(instance);
  }

  public FeedFilterBuilder(GeneratedMessageLite lite) {
    super((FeedFilter) lite);
  }

}
