/*
 * Purchase event carrying a failure code and a message.
 */
package app.billing2

class PurchaseFailure(val code: Int, message: String) : PurchaseEvent
