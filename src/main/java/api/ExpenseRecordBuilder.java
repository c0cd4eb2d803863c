/*
 * Builder for ExpenseRecord that adds no setters; only methods inherited from the protobuf lite
 * Builder apply.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpenseRecordBuilder extends GeneratedMessageLite.Builder<api.ExpenseRecord, api.ExpenseRecordBuilder> implements MessageLiteOrBuilder {
    public ExpenseRecordBuilder(GeneratedMessageLite base) {
        super((api.ExpenseRecord) base);
    }
}
