/*
 * Builder for WebSocketMessage, created from the default instance by that class's NEW_BUILDER
 * case.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebSocketMessageBuilder extends GeneratedMessageLite.Builder<WebSocketMessage, WebSocketMessageBuilder> implements MessageLiteOrBuilder {
    /**
     * The parameter is already typed WebSocketMessage, so no cast is needed.
     */
    public WebSocketMessageBuilder(WebSocketMessage generatedMessageLite) {
        super(generatedMessageLite);
    }
}
