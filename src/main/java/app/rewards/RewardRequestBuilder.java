/*
 * Builder for RewardRequest's three string fields. Each setter calls copyOnWrite before writing,
 * so earlier built messages keep their values.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardRequestBuilder extends GeneratedMessageLite.Builder<RewardRequest, RewardRequestBuilder> implements MessageLiteOrBuilder {
	public final void setDomain(String domain) {
		copyOnWrite();
		// RewardRequest.setDomain throws NullPointerException on a null domain; the owner and
		// reward type setters do the same.
		RewardRequest.setDomain((RewardRequest) instance, domain);
	}

	public final void setOwnerId(String ownerId) {
		copyOnWrite();
		RewardRequest.setOwnerId((RewardRequest) instance, ownerId);
	}

	public final void setRewardType(String rewardType) {
		copyOnWrite();
		RewardRequest.setRewardType((RewardRequest) instance, rewardType);
	}

	public RewardRequestBuilder(GeneratedMessageLite instance) {
		super((RewardRequest) instance);
	}
}
