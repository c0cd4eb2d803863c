/*
 * Builds a LotRef. setOwnerId, setLotId and setLanguageCode each call copyOnWrite, then pass the
 * wrapped instance and the value to LotRef's static setter of the same name.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SummaryBuilder extends GeneratedMessageLite.Builder<LotRef, SummaryBuilder> implements MessageLiteOrBuilder {
    public SummaryBuilder(GeneratedMessageLite lite) {
        // The cast fails with ClassCastException unless lite is a LotRef.
        super((LotRef) lite);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        LotRef.setOwnerId((LotRef) this.instance, str);
    }

    public final void setLotId(int i) {
        copyOnWrite();
        LotRef.setLotId((LotRef) this.instance, i);
    }

    public final void setLanguageCode(String str) {
        copyOnWrite();
        LotRef.setLanguageCode((LotRef) this.instance, str);
    }
}
