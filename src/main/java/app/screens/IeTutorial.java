/*
 * IeTutorial screen marker built as a ScreenType singleton named "IETutorial", with class-based
 * equality and a fixed hash.
 */
package app.screens;

public final class IeTutorial extends ScreenType {
    public static final IeTutorial INSTANCE = new IeTutorial("IETutorial", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails instanceof and so yields false.
        return !(obj instanceof IeTutorial) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1589150498;
    }

    @Override
    public final String toString() {
        return "IETutorial";
    }

    public IeTutorial(String str, int i) {
        super(str, i);
    }
}
