package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Notification extends GeneratedMessageLite implements MessageLiteOrBuilder {
	public static final int BODY_FIELD_NUMBER = 3;
	public static final int CATEGORY_FIELD_NUMBER = 4;
	private static final Notification DEFAULT_INSTANCE;
	public static final int ID_FIELD_NUMBER = 1;
	public static final int IMAGE_FIELD_NUMBER = 8;
	public static final int IS_READ_BY_FIELD_NUMBER = 9;
	public static final int IS_READ_FIELD_NUMBER = 7;
	public static final int METADATA_FIELD_NUMBER = 5;
	private static volatile Parser<Notification> PARSER = null;
	public static final int SEND_AT_FIELD_NUMBER = 6;
	public static final int TITLE_FIELD_NUMBER = 2;
	private String body_;
	private String category_;
	private String id_;
	private String image_;
	private String isReadBy_;
	private boolean isRead_;
	private String metadata_;
	private long sendAt_;
	private String title_;

	public Notification() {
		String str = "";
		this.id_ = str;
		this.title_ = str;
		this.body_ = str;
		this.category_ = str;
		this.metadata_ = str;
		this.image_ = str;
		this.isReadBy_ = str;
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE:
				return new Notification();
			case NEW_BUILDER:
				return new NotificationBuilder(getDefaultInstance());
			case BUILD_MESSAGE_INFO:
				return newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002\u0007\u0007\b\u0208\t\u0208", new Object[]{"id_", "title_", "body_", "category_", "metadata_", "sendAt_", "isRead_", "image_", "isReadBy_"});
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				Parser<Notification> parser = PARSER;
				if (parser == null) {
					synchronized (Notification.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			case GET_MEMOIZED_IS_INITIALIZED:
				return Byte.valueOf((byte) 1);
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static Notification getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	static {
		Notification notification = new Notification();
		DEFAULT_INSTANCE = notification;
		GeneratedMessageLite.registerDefaultInstance(Notification.class, notification);
	}

	public static Notification defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final String getId() {
		return this.id_;
	}

	public final String getMetadata() {
		return this.metadata_;
	}

	public final String getBody() {
		return this.body_;
	}

	public final String getCategory() {
		return this.category_;
	}

	public final boolean getIsRead() {
		return this.isRead_;
	}

	public final long getSendAt() {
		return this.sendAt_;
	}

	public final String getTitle() {
		return this.title_;
	}
}
