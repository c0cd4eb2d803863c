/*
 * A UiState variant that carries no data of its own.
 */
package app.deals3;

public final class UiStateEmpty extends UiState {
}
