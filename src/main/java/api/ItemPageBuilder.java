/*
 * Builds ItemPage messages; ItemPage's NEW_BUILDER case creates it from the shared default
 * instance.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemPageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemPageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
