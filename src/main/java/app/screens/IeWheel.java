/*
 * IeWheel screen marker whose INSTANCE is named "IEWheel", with equality that ignores constructor
 * arguments.
 */
package app.screens;

public final class IeWheel extends ScreenType {
    public static final IeWheel INSTANCE = new IeWheel("IEWheel", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IeWheel) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant per class, consistent with equals.
        return 284744155;
    }

    @Override
    public final String toString() {
        return "IEWheel";
    }

    public IeWheel(String str, int i) {
        super(str, i);
    }
}
