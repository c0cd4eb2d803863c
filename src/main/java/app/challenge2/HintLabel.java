/*
 * Marks text as a hint Label; the type alone differs.
 */
package app.challenge2;

public final class HintLabel extends Label {

    public HintLabel(String content) {
        super(content);
    }
}
