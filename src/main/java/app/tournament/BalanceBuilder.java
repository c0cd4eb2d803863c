/*
 * Builder for Balance messages with no setters of its own; the constructor casts its argument, so
 * anything but a Balance throws ClassCastException.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class BalanceBuilder
        extends GeneratedMessageLite.Builder<Balance, BalanceBuilder>
        implements MessageLiteOrBuilder {
    public BalanceBuilder(GeneratedMessageLite lite) {
        super((Balance) lite);
    }
}
