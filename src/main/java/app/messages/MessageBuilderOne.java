package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PriceList, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class MessageBuilderOne extends GeneratedMessageLite.Builder<PriceList, MessageBuilderOne> implements MessageLiteOrBuilder {
    public MessageBuilderOne(PriceList defaultInstance) {
        super(defaultInstance);
    }
}
