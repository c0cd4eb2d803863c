/*
 * Builder for ItemList; its constructor passes the given default instance to the protobuf lite
 * Builder base.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public ItemListBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
