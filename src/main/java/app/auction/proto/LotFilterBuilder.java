/*
 * Builds a LotFilter by calling copyOnWrite on the wrapped instance and then passing it to
 * LotFilter's static setter.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LotFilterBuilder extends GeneratedMessageLite.Builder<LotFilter, LotFilterBuilder> implements MessageLiteOrBuilder {
    public LotFilterBuilder(GeneratedMessageLite lite) {
        super((LotFilter) lite);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        // A null str makes LotFilter.setOwnerId throw NullPointerException through its getClass
        // check, while setLotId accepts any int.
        LotFilter.setOwnerId((LotFilter) this.instance, str);
    }

    public final void setLotId(int i) {
        copyOnWrite();
        LotFilter.setLotId((LotFilter) this.instance, i);
    }
}
