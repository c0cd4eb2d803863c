package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RewardRequest extends GeneratedMessageLite<RewardRequest, RewardRequestBuilder> implements MessageLiteOrBuilder {
	public static final int DOMAIN_FIELD_NUMBER = 2;
	private static final RewardRequest DEFAULT_INSTANCE = new RewardRequest();
	private static volatile Parser<RewardRequest> PARSER;
	public static final int OWNER_ID_FIELD_NUMBER = 1;
	public static final int REWARD_TYPE_FIELD_NUMBER = 3;
	private String domain_ = "";
	private String ownerId_ = "";
	private String rewardType_ = "";

	static {
		GeneratedMessageLite.registerDefaultInstance(RewardRequest.class, DEFAULT_INSTANCE);
	}
	
	public static RewardRequest defaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	public static void setDomain(RewardRequest request, String domain) {
		request.getClass();
		domain.getClass();
		request.domain_ = domain;
	}

	public static void setOwnerId(RewardRequest request, String ownerId) {
		request.getClass();
		ownerId.getClass();
		request.ownerId_ = ownerId;
	}

	public static void setRewardType(RewardRequest request, String rewardType) {
		request.getClass();
		rewardType.getClass();
		request.rewardType_ = rewardType;
	}

	public static RewardRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static RewardRequestBuilder newBuilder() {
		return (RewardRequestBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method) {
			default:
				throw new UnsupportedOperationException();

			case NEW_MUTABLE_INSTANCE:
				return new RewardRequest();

			case NEW_BUILDER:
				return new RewardRequestBuilder(RewardRequest.getDefaultInstance());

			case BUILD_MESSAGE_INFO: {
				Object[] objectArray = new Object[3];
				objectArray[0] = "ownerId_";
				objectArray[1] = "domain_";
				objectArray[2] = "rewardType_";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208",
						objectArray);
			}

			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;

			case GET_PARSER: {
				Parser<RewardRequest> parser = PARSER;
				if (parser == null) {
					synchronized (RewardRequest.class) {
						parser = PARSER;
						if (parser == null) {
							PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<RewardRequest>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}

			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;

			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
		}
	}
}
