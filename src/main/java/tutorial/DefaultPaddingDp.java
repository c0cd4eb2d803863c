/*
 * Padding subtype holding one float value; the no-argument constructor delegates with 0.0f, so the
 * default padding is zero.
 */
package tutorial;

import ui.Padding;

public final class DefaultPaddingDp extends Padding {

    public final float padding;

    public DefaultPaddingDp(float padding) {
        this.padding = padding;
    }

    public DefaultPaddingDp() {
        this(0.0f);
    }
}
