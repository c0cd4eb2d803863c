/*
 * Builder for AccountSummaryList, made by its NEW_BUILDER case from the default instance; the
 * constructor casts, so other message types fail.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountSummaryListBuilder extends GeneratedMessageLite.Builder<AccountSummaryList, AccountSummaryListBuilder> implements MessageLiteOrBuilder {
    public AccountSummaryListBuilder(GeneratedMessageLite generatedMessageLite) {
        super((AccountSummaryList) generatedMessageLite);
    }
}
