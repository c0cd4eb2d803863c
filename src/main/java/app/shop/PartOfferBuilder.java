package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of PartOffer (a part on offer and its upgrade); it declares no setters of its own. */
public final class PartOfferBuilder extends GeneratedMessageLite.Builder<PartOffer, PartOfferBuilder> implements MessageLiteOrBuilder {
    public PartOfferBuilder(GeneratedMessageLite defaultInstance) {
        super((PartOffer) defaultInstance);
    }
}
