package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PageItem (one entry of an owner's experience transactions stats: its amount).
 */
public final class PageItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageItemBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
