/*
 * Padding subtype carrying a single float value, which callers must supply since the class has no
 * default.
 */
package tutorial;

import ui.Padding;

public final class PaddingDp extends Padding {

    public final float padding;

    public PaddingDp(float padding) {
        this.padding = padding;
    }
}
