package app.interop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OwnerRecord extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final int OWNER_ID_FIELD_NUMBER = 1;
  private String ownerId_ = "";
  private static volatile Parser<OwnerRecord> PARSER;
  private static final OwnerRecord DEFAULT_INSTANCE = new OwnerRecord();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        OwnerRecord.class, DEFAULT_INSTANCE);
  }
  public OwnerRecord() {
  }
  public static void setOwnerId(OwnerRecord record, String value) {
    value.getClass();
    record.ownerId_ = value;
  }
  public static OwnerRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static OwnerRecord getDefaultInstanceAlias() {
    return DEFAULT_INSTANCE;
  }
  public static OwnerRecordBuilder newBuilder() {
    return (OwnerRecordBuilder) ((OwnerRecordBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new OwnerRecord();
      case NEW_BUILDER:
        return new OwnerRecordBuilder(getDefaultInstance());
      case BUILD_MESSAGE_INFO: {
        Object[] objects = {
            "ownerId_",
        };
        // Field layout read by the lite runtime.
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
        return OwnerRecord.newMessageInfo(
            DEFAULT_INSTANCE,
            info,
            objects);
      }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<OwnerRecord> parser = PARSER;
        if (parser == null) {
          synchronized (OwnerRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return (Object)parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }
  
}
