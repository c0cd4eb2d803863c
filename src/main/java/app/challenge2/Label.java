/*
 * Base for text labels; the subtypes here pass text unchanged.
 */
package app.challenge2;

public abstract class Label {

    public final String text;

    public Label(String text) {
        this.text = text;
    }
}
