/*
 * Fieldless AllResponse marker type that carries no data of its own.
 */
package app.alsano;

public final class EmptyResult implements AllResponse {
}
