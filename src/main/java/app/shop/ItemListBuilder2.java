package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder that ItemList2 names under a lost name; nothing sets its fields, so it declares
 * no setters of its own.
 */
public final class ItemListBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ItemListBuilder2(GeneratedMessageLite lite) {
        super(lite);
    }
}
