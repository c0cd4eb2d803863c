/*
 * Builds ExpenseFilter messages by copying on write, then calling ExpenseFilter's static
 * appenders, which make a repeated list modifiable before adding to it.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpenseFilterBuilder extends GeneratedMessageLite.Builder<api.ExpenseFilter, api.ExpenseFilterBuilder> implements MessageLiteOrBuilder {
    public ExpenseFilterBuilder(GeneratedMessageLite base) {
        super((api.ExpenseFilter) base);
    }

    /**
     * Adds to the existing categories rather than replacing them.
     */
    public final void addAllCategories(Iterable<String> iterable) {
        copyOnWrite();
        ExpenseFilter.addAllCategories((ExpenseFilter) this.instance, iterable);
    }

    public final void addOwnerIds(String str) {
        copyOnWrite();
        ExpenseFilter.addOwnerIds((ExpenseFilter) this.instance, str);
    }
}
