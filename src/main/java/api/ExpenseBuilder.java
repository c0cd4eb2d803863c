/*
 * Builds Expense messages: each setter calls copyOnWrite first, so a message already returned by
 * build() stays unchanged, then passes the builder's own instance to Expense's static setter.
 */
package api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExpenseBuilder extends GeneratedMessageLite.Builder<api.Expense, api.ExpenseBuilder> implements MessageLiteOrBuilder {
    public ExpenseBuilder(GeneratedMessageLite base) {
        super((api.Expense) base);
    }

    /**
     * Returns void, so calls can't be chained; a null str throws NullPointerException inside
     * Expense.setAmount.
     */
    public final void setAmount(String str) {
        copyOnWrite();
        Expense.setAmount((Expense) this.instance, str);
    }

    public final void setCategory(String str) {
        copyOnWrite();
        Expense.setCategory((Expense) this.instance, str);
    }

    public final void setMessage(String str) {
        copyOnWrite();
        Expense.setMessage((Expense) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        Expense.setOwnerId((Expense) this.instance, str);
    }
}
