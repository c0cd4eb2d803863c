/*
 * Value holder for an int weight adjustment. equals compares the int and hashCode returns it
 * unchanged. For example, new FontWeightAdjustment(300) hashes to 300 and prints
 * AndroidFontResolveInterceptor(fontWeightAdjustment=300).
 */
package app.fonts;

/**
 * Holds the font weight adjustment used when resolving fonts.
 */
public final class FontWeightAdjustment {
    public final int fontWeightAdjustment;

    public FontWeightAdjustment(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public String toString() {
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }

    @Override
    public int hashCode() {
        return this.fontWeightAdjustment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustment)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustment) obj).fontWeightAdjustment;
    }
}
