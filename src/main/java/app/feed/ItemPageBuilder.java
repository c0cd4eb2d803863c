/*
 * Builder for ItemPage that declares no setters, offering only what the lite builder base
 * provides.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ItemPage}.
 */
public final class ItemPageBuilder extends GeneratedMessageLite.Builder<ItemPage, ItemPageBuilder> implements MessageLiteOrBuilder {

  public ItemPageBuilder(GeneratedMessageLite lite) {
    super((ItemPage) lite);
  }

}
