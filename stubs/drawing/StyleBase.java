package drawing;

/**
 * Stand-in for the IxveVio charting engine's base of its pen, fill and text styles (lost with the
 * engine; the styles name it under the lost name com.bumptech.glide.c_2). The renderers ask a
 * style whether it draws anything before they draw with it.
 */
public abstract class StyleBase {
    public abstract boolean isVisible();
}
