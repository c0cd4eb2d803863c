/*
 * A shared screen-view event built with 12, "tutorial_invest_object_name", null details and false,
 * and equality disregards all four arguments.
 */
package app.analytics2;

public final class TutorialInvestObjectName extends ScreenViewEvent {

    public static final TutorialInvestObjectName tutorialInvestObjectName = new TutorialInvestObjectName(12, "tutorial_invest_object_name", null, false);

    public TutorialInvestObjectName(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TutorialInvestObjectName passes.
        if (!(o instanceof TutorialInvestObjectName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return 325804727;
    }

    @Override
    public String toString() {
        return "TutorialInvestObjectName";
    }
}
