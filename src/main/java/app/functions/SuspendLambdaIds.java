/*
 * Class setup sets DEFAULT_KIND to 0, then builds and drops SliderStateLambda kinds 0 and 1.
 */
package app.functions;

public abstract class SuspendLambdaIds {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
        new SliderStateLambda(3, 0, null);
        new SliderStateLambda(3, 1, null);
    }
}
