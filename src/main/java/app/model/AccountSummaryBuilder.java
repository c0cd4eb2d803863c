/*
 * Builder for AccountSummary messages, made by AccountSummary's NEW_BUILDER case from its default
 * instance; it adds no setters of its own.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSummaryBuilder extends GeneratedMessageLite.Builder<AccountSummary, AccountSummaryBuilder> implements MessageLiteOrBuilder {
    public AccountSummaryBuilder(GeneratedMessageLite generatedMessageLite) {
        super((AccountSummary) generatedMessageLite);
    }
}
