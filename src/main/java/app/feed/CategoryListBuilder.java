/*
 * Builder for CategoryList with no setters of its own.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link CategoryList}.
 */
public final class CategoryListBuilder extends GeneratedMessageLite.Builder<CategoryList, CategoryListBuilder> implements MessageLiteOrBuilder {

  public CategoryListBuilder(GeneratedMessageLite lite) {
    // Any message other than a CategoryList fails this cast.
    super((CategoryList) lite);
  }

}
