/*
 * Marks text as a title Label, adding nothing beyond the text.
 */
package app.challenge2;

public final class TitleLabel extends Label {

    public TitleLabel(String content) {
        super(content);
    }
}
