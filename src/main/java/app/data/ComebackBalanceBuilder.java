/*
 * Builder that edits a ComebackBalance through its static setters, calling copyOnWrite first so a
 * message already returned by build() is not changed.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComebackBalanceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setBalance(BalanceBuilder value) {
        copyOnWrite();
        // value.build() turns the nested builder into a Balance before it is stored; a null value
        // throws here.
        ComebackBalance.setBalance((ComebackBalance) instance, (Balance) value.build());
    }

    public final void setComebackLastTimestamp(long j) {
        copyOnWrite();
        ComebackBalance.setComebackLastTimestamp((ComebackBalance) instance, j);
    }

    public ComebackBalanceBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
