/*
 * Raw-typed protobuf lite builder, which PageCursor creates with its default instance as the
 * prototype.
 */
package app.market.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageCursorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageCursorBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
