package app.selvovo.com.utils.billing

/** A failed billing call, named by its operation, wrapping what the store threw. */
class BillingLibraryException(operation: String, cause: Throwable) :
    Exception("Billing operation $operation failed: ${cause.message}", cause)
