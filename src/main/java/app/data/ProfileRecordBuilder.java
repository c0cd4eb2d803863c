/*
 * Builds ShopItem2 messages: each setter first calls copyOnWrite, then writes one field through
 * the matching static ShopItem2 setter on the builder's instance. Setters return nothing, so calls
 * cannot be chained, and every one casts instance to ShopItem2.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance passed in must be a ShopItem2, or the first setter call fails with
     * ClassCastException at the cast.
     */
    public ProfileRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setRarity(String value) {
        // copyOnWrite gives the builder its own instance before a write, so a message already
        // built from it is not changed.
        copyOnWrite();
        ShopItem2.setRarity((ShopItem2) this.instance, value);
    }

    public final void setAmount(int value) {
        copyOnWrite();
        ShopItem2.setAmount((ShopItem2) this.instance, value);
    }

    public final void setBought(int value) {
        copyOnWrite();
        ShopItem2.setBought((ShopItem2) this.instance, value);
    }

    public final void setColour(String value) {
        copyOnWrite();
        ShopItem2.setColour((ShopItem2) this.instance, value);
    }

    public final void setIsActivated(boolean value) {
        copyOnWrite();
        ShopItem2.setIsActivated((ShopItem2) this.instance, value);
    }

    public final void setCategory(Category value) {
        copyOnWrite();
        ShopItem2.setCategory((ShopItem2) this.instance, value);
    }

    public final void setIcon(String value) {
        copyOnWrite();
        ShopItem2.setIcon((ShopItem2) this.instance, value);
    }

    public final void setId(int value) {
        copyOnWrite();
        ShopItem2.setId((ShopItem2) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        ShopItem2.setOwnerId((ShopItem2) this.instance, value);
    }

    public final void setPoints(int value) {
        copyOnWrite();
        ShopItem2.setPoints((ShopItem2) this.instance, value);
    }

    public final void setPrice(String value) {
        copyOnWrite();
        ShopItem2.setPrice((ShopItem2) this.instance, value);
    }
}
