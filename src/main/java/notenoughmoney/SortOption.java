package notenoughmoney;

/**
 * Four fixed instances with no fields or equals override, so each one differs from the others only
 * by reference identity.
 */
public final class SortOption implements DialogEffect {
    public static final SortOption FIRST;
    public static final SortOption SECOND;
    public static final SortOption THIRD;
    public static final SortOption FOURTH;

    static {
        SortOption firstSortingOption = new SortOption();
        FIRST = firstSortingOption;
        SECOND = new SortOption();
        THIRD = new SortOption();
        FOURTH = new SortOption();
    }
}
