/*
 * A transition that never touches the view and always returns false. It also holds the shared
 * CROSS_FADE and NONE instances that callers can reuse.
 */
package transition;

import imagerequest.TransitionParams;

public final class NoTransition implements Transition {
    public static final CrossFadeTransition CROSS_FADE = new CrossFadeTransition();
    public static final NoTransition NONE = new NoTransition();

    @Override // transition.Transition
    public final boolean transition(Object obj, TransitionParams transitionParams) {
        return false;
    }
}
