/*
 * Defines four distinct DialogEffect singletons that have no fields and no equals override, so
 * they are told apart only by reference identity; the local variable in the static block simply
 * aliases the first one.
 */
package notenoughmoney;

public final class SortOption implements DialogEffect {
    public static final SortOption dismiss;
    public static final SortOption openChallenges;
    public static final SortOption openDailyReward;
    public static final SortOption openRoulette;

    static {
        SortOption firstSortingOption = new SortOption();
        dismiss = firstSortingOption;
        openChallenges = new SortOption();
        openDailyReward = new SortOption();
        openRoulette = new SortOption();
    }
}
