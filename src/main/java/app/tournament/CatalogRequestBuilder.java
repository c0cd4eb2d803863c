package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The builder that CatalogRequest names under a lost name; nothing sets its fields, so it declares
 * no setters of its own.
 */
public final class CatalogRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public CatalogRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
