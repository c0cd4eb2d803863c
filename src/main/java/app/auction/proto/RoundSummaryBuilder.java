/*
 * Builder for RoundSummary, created from the default instance by RoundSummary's NEW_BUILDER case;
 * it adds no setters of its own.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RoundSummaryBuilder extends GeneratedMessageLite.Builder<RoundSummary, RoundSummaryBuilder> implements MessageLiteOrBuilder {
    public RoundSummaryBuilder(GeneratedMessageLite lite) {
        super((RoundSummary) lite);
    }
}
