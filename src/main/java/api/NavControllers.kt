package api

import app.account.unaryMethod
import io.grpc.MethodDescriptor

/**
 * Descriptors of the expenses service's calls (the balances of the owners a query names, an owner's
 * expense records, recording an expense). Their generated holder was lost; the service is named
 * here after it.
 */
object NavControllers {
    const val SERVICE_NAME = "api.Expenses"

    private val stats by lazy { unaryMethod(SERVICE_NAME, "Stats", QueryRequest.getDefaultInstance(), AccountPage.getDefaultInstance()) }
    private val list by lazy { unaryMethod(SERVICE_NAME, "List", ExpenseQuery.getDefaultInstance(), ItemPage.getDefaultInstance()) }
    private val create by lazy { unaryMethod(SERVICE_NAME, "Create", Expense.getDefaultInstance(), ExpenseRecord.getDefaultInstance()) }

    @JvmStatic
    fun getStatsMethod(): MethodDescriptor<QueryRequest, AccountPage> = stats

    @JvmStatic
    fun getListMethod(): MethodDescriptor<ExpenseQuery, ItemPage> = list

    @JvmStatic
    fun getCreateMethod(): MethodDescriptor<Expense, ExpenseRecord> = create
}
