/*
 * Typed builder for ItemsPage; the constructor casts the default instance to ItemsPage, so any
 * other message type throws ClassCastException.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemsPageBuilder extends GeneratedMessageLite.Builder<ItemsPage, ItemsPageBuilder>
    implements MessageLiteOrBuilder {
  public ItemsPageBuilder(GeneratedMessageLite defaultInstance) {
    super((ItemsPage) defaultInstance);
  }
}
