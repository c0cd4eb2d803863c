/*
 * Declares the not_enough_money screen-view event as a shared INSTANCE, passing flags 12, a null
 * extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class NotEnoughMoney extends ScreenViewEvent {
    public static final NotEnoughMoney INSTANCE = new NotEnoughMoney(12, "not_enough_money", null, false);

    public NotEnoughMoney(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "NotEnoughMoney";
    }

    public int hashCode() {
        return 1328459735;
    }

    /**
     * Returns true for any NotEnoughMoney, whatever arguments built it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotEnoughMoney)) {
            return false;
        }
        return true;
    }
}
