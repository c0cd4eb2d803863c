/*
 * Declares the invest_dialog_tutorial screen-view event as a shared INSTANCE, passing flags 12, a
 * null extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class InvestDialogTutorial extends ScreenViewEvent {
    public static final InvestDialogTutorial INSTANCE = new InvestDialogTutorial(12, "invest_dialog_tutorial", null, false);

    public InvestDialogTutorial(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "InvestDialogTutorial";
    }

    public int hashCode() {
        return 1887040533;
    }

    /**
     * Equality ignores constructor arguments and compares only the runtime type.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvestDialogTutorial)) {
            return false;
        }
        return true;
    }
}
