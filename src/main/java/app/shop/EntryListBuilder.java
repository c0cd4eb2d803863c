/*
 * Builder for EntryList messages with no setters of its own; EntryList creates it from its default
 * instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
