package tutorial;

import ui.Padding;

public final class DefaultPaddingDp extends Padding {

    public final float padding;

    public DefaultPaddingDp(float padding2) {
        this.padding = padding2;
    }

    /**
     * The no-argument form gives zero padding.
     */
    public DefaultPaddingDp() {
        this(0.0f);
    }
}
