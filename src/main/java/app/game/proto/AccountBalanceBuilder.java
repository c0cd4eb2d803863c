/*
 * Builder for AccountBalance; AccountBalance creates it on NEW_BUILDER, passing the shared default
 * instance to the protobuf base.
 */
package app.game.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountBalanceBuilder extends
    GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public AccountBalanceBuilder(GeneratedMessageLite lite) {
    super(lite);
  }
}
