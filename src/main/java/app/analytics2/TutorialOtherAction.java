/*
 * Other-actions event whose shared instance supplies only the tutorial action name.
 */
package app.analytics2;

public final class TutorialOtherAction extends OtherAction {

    public static final TutorialOtherAction INSTANCE = new TutorialOtherAction("tutorial");

    public TutorialOtherAction(String action) {
        super(action);
    }

}
