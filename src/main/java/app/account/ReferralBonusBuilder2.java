/*
 * Builder for ReferralBonus2, created by its NEW_BUILDER case around the default instance; it
 * defines no setters.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralBonusBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ReferralBonusBuilder2(GeneratedMessageLite generatedMessageLite)
    {
        super(generatedMessageLite);
    }
}
