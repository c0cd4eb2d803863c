/*
 * Marks text as a caption Label, adding nothing beyond the text.
 */
package app.challenge2;

public final class CaptionLabel extends Label{

    public CaptionLabel(String content) {
        super(content);
    }
}
