package app.analytics4

/** Whether a queued event may be uploaded: it waits until the SDK knows the customer id. */
enum class EventDeliveryState {
    WAITING_FOR_CUSTOMER_ID,
    READY,
}
