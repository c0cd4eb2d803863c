/*
 * Two distinct UiState instances, FIRST and SECOND, each built once when the class initializes.
 */
package app.deals3;

public final class UiStateSimple extends UiState {
    public static final UiStateSimple FIRST;
    public static final UiStateSimple SECOND;

    static {
        UiStateSimple uiStateSimple = new UiStateSimple();
        FIRST = uiStateSimple;
        SECOND = new UiStateSimple();
    }
}
