/*
 * Builder for ReferralBonus with no setters of its own; the constructor casts the default instance
 * and passes it to the lite builder base.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralBonusBuilder extends GeneratedMessageLite.Builder<ReferralBonus, ReferralBonusBuilder> implements MessageLiteOrBuilder {
    public ReferralBonusBuilder(GeneratedMessageLite defaultInstance) {
        super((ReferralBonus) defaultInstance);
    }
}
