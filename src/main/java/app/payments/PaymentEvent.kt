package app.payments

/**
 * An event of the real-estate inside screen (EmptyEvent, MoneyEvent, SimpleEvent, FocusedThing).
 */
interface PaymentEvent
