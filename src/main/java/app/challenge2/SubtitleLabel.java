/*
 * Marks text as a subtitle Label, adding nothing beyond the text.
 */
package app.challenge2;

public final class SubtitleLabel extends Label {

    public SubtitleLabel(String content) {
        super(content);
    }
}
