/*
 * Builder that PurchaseInfo2 returns for NEW_BUILDER; it wraps the default instance and defines no
 * setters.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseInfoBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PurchaseInfoBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
