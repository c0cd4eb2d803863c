/*
 * AuthEvent case carrying one string, fixed at construction.
 */
package app.dordevo.mapping;

public final class TextState implements AuthEvent {
    public final String text;

    public TextState(String str) {
        this.text = str;
    }
}
