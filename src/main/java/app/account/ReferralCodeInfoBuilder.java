/*
 * Builder for ReferralCodeInfo; each setter first copies the working message, then stores the
 * string through the message's static setter.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralCodeInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String ownerId) {
        this.copyOnWrite();
        // A null ownerId throws NullPointerException there.
        ReferralCodeInfo.setOwnerId((ReferralCodeInfo)this.instance, ownerId);
    }

    public final void setReferralCode(String referralCode) {
        this.copyOnWrite();
        // The same null rule holds for the referral code.
        ReferralCodeInfo.setReferralCode((ReferralCodeInfo)this.instance, referralCode);
    }

    public ReferralCodeInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
