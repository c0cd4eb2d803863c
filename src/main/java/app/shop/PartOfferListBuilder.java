/*
 * Builder for PartOfferList that adds no setters and starts from the given default instance.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartOfferListBuilder extends GeneratedMessageLite.Builder<PartOfferList, PartOfferListBuilder> implements MessageLiteOrBuilder {

    public PartOfferListBuilder(GeneratedMessageLite defaultInstance) {
        // The cast throws ClassCastException for any other message type.
        super((PartOfferList) defaultInstance);
    }
}
