/*
 * Implements Marker with no fields or methods, so every instance is stateless.
 */
package coroutine;

public final class EmptyMarker implements Marker {
}
