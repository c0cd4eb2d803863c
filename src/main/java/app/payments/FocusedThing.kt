/*
 * Wraps one Thing as a PaymentEvent that names the focused item.
 */
package app.payments

import app.city.Thing

class FocusedThing (val thing: Thing) : PaymentEvent
