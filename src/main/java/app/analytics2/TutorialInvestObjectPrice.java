/*
 * A shared screen-view event built with 12, "tutorial_invest_object_price", null details and
 * false, and equality disregards all four arguments.
 */
package app.analytics2;

public final class TutorialInvestObjectPrice extends ScreenViewEvent {

    public static final TutorialInvestObjectPrice tutorialInvestObjectPrice = new TutorialInvestObjectPrice(12, "tutorial_invest_object_price", null, false);

    public TutorialInvestObjectPrice(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TutorialInvestObjectPrice passes.
        if (!(o instanceof TutorialInvestObjectPrice)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return 1512361629;
    }

    @Override
    public String toString() {
        return "TutorialInvestObjectPrice";
    }
}
