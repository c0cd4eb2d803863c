/*
 * Builder for Prize, started from Prize's default instance; it declares no setters, only inherited
 * builder methods.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrizeBuilder extends GeneratedMessageLite.Builder<Prize, PrizeBuilder> implements MessageLiteOrBuilder {
    public PrizeBuilder(GeneratedMessageLite lite) {
        super((Prize) lite);
    }
}
