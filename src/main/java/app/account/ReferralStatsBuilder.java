/*
 * Builder for ReferralStats with no setters of its own; the constructor casts the default instance
 * and passes it to the lite builder base.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralStatsBuilder extends GeneratedMessageLite.Builder<ReferralStats, ReferralStatsBuilder> implements MessageLiteOrBuilder {
    public ReferralStatsBuilder(GeneratedMessageLite defaultInstance) {
        super((ReferralStats) defaultInstance);
    }
}
