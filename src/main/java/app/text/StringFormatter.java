package app.text;

/**
 * toString helpers of the app.text callers: each appends labels and values in the order given.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder startWithTwoInts(String first, int a, String second, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static String endWithInt(StringBuilder builder, String label, int value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }
}
