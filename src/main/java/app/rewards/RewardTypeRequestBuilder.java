/*
 * Builder for RewardTypeRequest with no setters of its own; the constructor cast rejects any other
 * message type.
 */
package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardTypeRequestBuilder extends GeneratedMessageLite.Builder<RewardTypeRequest, RewardTypeRequestBuilder> implements MessageLiteOrBuilder {
	public RewardTypeRequestBuilder(GeneratedMessageLite instance) {
		super((RewardTypeRequest) instance);
	}
}
