/*
 * Builder for Balance messages whose two setters copy the working instance on write and store the
 * amount or the update time through Balance's static setters.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BalanceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BalanceBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setBalance(double d) {
        copyOnWrite();
        Balance.setBalance((Balance) this.instance, d);
    }

    public final void setLastUpdate(long value) {
        copyOnWrite();
        Balance.setLastUpdate((Balance) this.instance, value);
    }
}
