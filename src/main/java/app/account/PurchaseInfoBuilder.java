/*
 * Builder for PurchaseInfo with two setters, each copying the instance first and then writing
 * through PurchaseInfo's static setters.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        // Both setters copy first, so edits never touch the shared default instance.
        copyOnWrite();
        PurchaseInfo.setOwnerId((PurchaseInfo) this.instance, value);
    }

    public final void setPurchaseToken(String value) {
        copyOnWrite();
        // A null token throws inside PurchaseInfo.setPurchaseToken, which checks it with
        // getClass().
        PurchaseInfo.setPurchaseToken((PurchaseInfo) this.instance, value);
    }

    public PurchaseInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
