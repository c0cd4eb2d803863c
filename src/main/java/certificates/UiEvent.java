/*
 * Declares no methods and serves only as a marker type.
 */
package certificates;

public interface UiEvent {
}
