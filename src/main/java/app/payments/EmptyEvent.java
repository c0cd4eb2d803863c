/*
 * Payment event with no fields; an instance carries nothing beyond its type.
 */
package app.payments;

public final class EmptyEvent implements PaymentEvent {}
