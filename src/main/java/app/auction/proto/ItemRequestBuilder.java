/*
 * Builder for ItemRequest: each setter first calls copyOnWrite, so a message already returned by
 * build stays unchanged, then hands off to the matching static setter on ItemRequest.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ItemRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setItemId(int value) {
        copyOnWrite();
        ItemRequest.setItemId((ItemRequest) this.instance, value);
    }

    /**
     * Takes no value because ItemRequest.setNumber stores a fixed 1.
     */
    public final void setNumber() {
        copyOnWrite();
        ItemRequest.setNumber((ItemRequest) this.instance);
    }

    /**
     * A null value throws NullPointerException from the getClass check in
     * ItemRequest.setLanguageCode.
     */
    public final void setLanguageCode(String value) {
        copyOnWrite();
        ItemRequest.setLanguageCode((ItemRequest) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        ItemRequest.setOwnerId((ItemRequest) this.instance, value);
    }
}
