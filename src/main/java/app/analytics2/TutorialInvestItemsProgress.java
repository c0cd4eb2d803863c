/*
 * A shared screen-view event built with 12, "tutorial_invest_items_progress", null details and
 * false, and equality disregards all four arguments.
 */
package app.analytics2;

public final class TutorialInvestItemsProgress extends ScreenViewEvent {

    public static final TutorialInvestItemsProgress tutorialInvestItemsProgress = new TutorialInvestItemsProgress(12, "tutorial_invest_items_progress", null, false);

    public TutorialInvestItemsProgress(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TutorialInvestItemsProgress passes, whatever it
        // holds.
        if (!(o instanceof TutorialInvestItemsProgress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return -1150826848;
    }

    @Override
    public String toString() {
        return "TutorialInvestItemsProgress";
    }
}
