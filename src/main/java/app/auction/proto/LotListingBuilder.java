/*
 * Builds LotListing messages. Each of the four setters calls copyOnWrite and then the matching
 * static setter on LotListing, so a listing already built stays unchanged.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LotListingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        copyOnWrite();
        // A null owner id throws NullPointerException inside LotListing.setOwnerId, through its
        // getClass() call.
        LotListing.setOwnerId((LotListing) this.instance, value);
    }

    public final void setLotId(int value) {
        copyOnWrite();
        // The lot id is stored as given, with no range check on zero or negative values.
        LotListing.setLotId((LotListing) this.instance, value);
    }

    public final void setPrice(String value) {
        copyOnWrite();
        LotListing.setPrice((LotListing) this.instance, value);
    }

    public final void setLanguageCode(String value) {
        copyOnWrite();
        LotListing.setLanguageCode((LotListing) this.instance, value);
    }

    public LotListingBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
