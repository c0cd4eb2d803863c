package app.rewards;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BonusClaimRequest extends GeneratedMessageLite<BonusClaimRequest, BonusClaimRequestBuilder> implements MessageLiteOrBuilder {
	public static final int BONUS_DAY_FIELD_NUMBER = 2;
	private static final BonusClaimRequest DEFAULT_INSTANCE = new BonusClaimRequest();
	private static volatile Parser<BonusClaimRequest> PARSER;
	public static final int OWNER_ID_FIELD_NUMBER = 1;
	private int bonusDay_;
	private String ownerId_ = "";

	static {
		GeneratedMessageLite.registerDefaultInstance(BonusClaimRequest.class, DEFAULT_INSTANCE);
	}

	public static BonusClaimRequest defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setBonusDay(BonusClaimRequest request, int bonusDay) {
		request.bonusDay_ = bonusDay;
	}

	public static void setOwnerId(BonusClaimRequest request, String ownerId) {
		request.getClass();
		ownerId.getClass();
		request.ownerId_ = ownerId;
	}

	public static BonusClaimRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final static BonusClaimRequestBuilder newBuilder() {
		return (BonusClaimRequestBuilder) ((GeneratedMessageLite.Builder) DEFAULT_INSTANCE.createBuilder());
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
		switch (method) {
		default:
			throw new UnsupportedOperationException();

		case NEW_MUTABLE_INSTANCE:
			return new BonusClaimRequest();

		case NEW_BUILDER:
			return new BonusClaimRequestBuilder(BonusClaimRequest.getDefaultInstance());

		case BUILD_MESSAGE_INFO:
			Object[] objectArray = new Object[2];
			objectArray[0] = "ownerId_";
			objectArray[1] = "bonusDay_";
			return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
					"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004",
					objectArray);

		case GET_DEFAULT_INSTANCE:
			return DEFAULT_INSTANCE;

		case GET_PARSER:
			Parser<BonusClaimRequest> parser = PARSER;
			if (parser == null) {
				synchronized (BonusClaimRequest.class) {
					parser = PARSER;
					if (parser == null) {
						PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<BonusClaimRequest>(
								DEFAULT_INSTANCE);
					}
				}
			}
			return parser;

		case GET_MEMOIZED_IS_INITIALIZED:
			return (byte) 1;

		case SET_MEMOIZED_IS_INITIALIZED:
			return null;
		}
	}
}
