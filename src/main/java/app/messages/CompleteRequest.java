/*
 * Fills in a PurchaseRecord through three setters. Each calls copyOnWrite before passing the value
 * to PurchaseRecord's static setter on the builder's instance, so a message already built keeps
 * its old fields. The setters return void, so calls can't be chained.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of PurchaseRecord (an object's purchase: owner, object key, currency paid with). */
public final class CompleteRequest extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Takes the message to start from; each setter casts it to PurchaseRecord.
     */
    public CompleteRequest(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        PurchaseRecord.setOwnerId((PurchaseRecord) this.instance, str);
    }

    public final void setKey(String str) {
        copyOnWrite();
        PurchaseRecord.setKey((PurchaseRecord) this.instance, str);
    }

    public final void setBuyWith(String str) {
        copyOnWrite();
        PurchaseRecord.setBuyWith((PurchaseRecord) this.instance, str);
    }
}
