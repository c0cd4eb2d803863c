/*
 * Mutable builder for PurchaseInfo, obtained through PurchaseInfo.newBuilder. Each setter calls
 * copyOnWrite first, so the edit goes to the builder's own copy and not to a message already
 * built, and then writes the field through PurchaseInfo's static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseInfoBuilder extends GeneratedMessageLite.Builder<PurchaseInfo, PurchaseInfoBuilder> implements MessageLiteOrBuilder {
    public PurchaseInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super((PurchaseInfo) generatedMessageLite);
    }

    /**
     * A null value throws NullPointerException from the getClass check in PurchaseInfo, and
     * setPurchaseToken does the same.
     */
    public final void setProductId(String value) {
        copyOnWrite();
        PurchaseInfo.setProductId((PurchaseInfo) this.instance, value);
    }

    public final void setPurchaseToken(String value) {
        copyOnWrite();
        PurchaseInfo.setPurchaseToken((PurchaseInfo) this.instance, value);
    }

    public final void setItemType(String value) {
        copyOnWrite();
        PurchaseInfo.setItemType((PurchaseInfo) this.instance, value);
    }

    public final void setMarketGooglePlay() {
        copyOnWrite();
        PurchaseInfo.setMarketGooglePlay((PurchaseInfo) this.instance);
    }
}
