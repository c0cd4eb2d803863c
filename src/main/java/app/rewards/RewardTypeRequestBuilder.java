package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RewardTypeRequest. It has no setters, so rewardType stays empty.
 */
public final class RewardTypeRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public RewardTypeRequestBuilder(GeneratedMessageLite instance) {
		super(instance);
	}
}
