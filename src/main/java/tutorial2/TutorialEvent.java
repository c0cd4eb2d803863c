/*
 * Three distinct, data-free tutorial events; without an equals override each equals only itself.
 */
package tutorial2;

public final class TutorialEvent implements AppComponents {

    public static final TutorialEvent STEP_ONE = new TutorialEvent();

    public static final TutorialEvent STEP_TWO = new TutorialEvent();

    public static final TutorialEvent STEP_THREE = new TutorialEvent();
}
