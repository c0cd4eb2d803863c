/*
 * Protobuf lite builder for RewardSummary. The constructor casts its argument to RewardSummary, so
 * any other non-null message type throws ClassCastException.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardSummaryBuilder extends GeneratedMessageLite.Builder<RewardSummary, app.challenge3.RewardSummaryBuilder> implements MessageLiteOrBuilder {
    public RewardSummaryBuilder(GeneratedMessageLite lite) {
        super((RewardSummary) lite);
    }
}
