/*
 * Builder for BonusClaimRequest. Each setter calls copyOnWrite first, so earlier built messages
 * stay unchanged, then writes through the message's static setter.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BonusClaimRequestBuilder extends GeneratedMessageLite.Builder<BonusClaimRequest, BonusClaimRequestBuilder> implements MessageLiteOrBuilder {
	public final void setBonusDay(int bonusDay) {
		copyOnWrite();
		BonusClaimRequest.setBonusDay((BonusClaimRequest) instance, bonusDay);
	}

	public final void setOwnerId(String ownerId) {
		copyOnWrite();
		// A null ownerId throws NullPointerException inside BonusClaimRequest.setOwnerId.
		BonusClaimRequest.setOwnerId((BonusClaimRequest) instance, ownerId);
	}

	public BonusClaimRequestBuilder(GeneratedMessageLite instance) {
		super((BonusClaimRequest) instance);
	}
}
