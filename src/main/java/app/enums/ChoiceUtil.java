package app.enums;

/**
 * Reads the enum values that the code keeps as ints: 0 stands for null and n for the constant of
 * ordinal n - 1 (CollectionChangeArgs' action 1, Add, is ordinal 0).
 */
public final class ChoiceUtil {
    private ChoiceUtil() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
