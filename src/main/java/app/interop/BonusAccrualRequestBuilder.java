/*
 * Fills BonusAccrualRequest fields: each setter first calls copyOnWrite, then passes this.instance
 * to the message's static setter, and a null amount throws NullPointerException there.
 */
package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BonusAccrualRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAmount(String str) {
        // Copying first keeps these edits out of any message this builder has already built.
        copyOnWrite();
        BonusAccrualRequest.setAmount((BonusAccrualRequest) this.instance, str);
    }

    public final void setCategoryToBonusAccrual() {
        copyOnWrite();
        BonusAccrualRequest.setCategoryToBonusAccrual((BonusAccrualRequest) this.instance);
    }

    public final void setMessage(String str) {
        copyOnWrite();
        BonusAccrualRequest.setMessage((BonusAccrualRequest) this.instance, str);
    }

    public BonusAccrualRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
