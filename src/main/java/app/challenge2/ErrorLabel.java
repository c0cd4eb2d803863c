/*
 * Marks text as an error Label; the type alone differs.
 */
package app.challenge2;

public final class ErrorLabel extends Label {

    public ErrorLabel(String content) {
        super(content);
    }
}
