/*
 * Trading screen marker, a ScreenType singleton named "Trading" with class-based equality and a
 * fixed hash.
 */
package app.screens;

public final class Trading extends ScreenType {
    public static final Trading INSTANCE = new Trading("Trading", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Trading) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -770844300;
    }

    @Override
    public final String toString() {
        // Fixed literal, independent of the str argument.
        return "Trading";
    }

    public Trading(String str, int i) {
        super(str, i);
    }
}
