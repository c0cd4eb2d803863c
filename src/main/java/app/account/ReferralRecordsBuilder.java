/*
 * Builder with no setters, created by ReferralRecords for NEW_BUILDER from its default instance.
 */
package app.account;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferralRecordsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ReferralRecordsBuilder(GeneratedMessageLite message) {
      super(message);
   }
}
