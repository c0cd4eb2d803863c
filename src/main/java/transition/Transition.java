/*
 * Takes a loaded result and the target view's parameters, and returns a boolean from applying it.
 */
package transition;

import imagerequest.TransitionParams;

public interface Transition {
    boolean transition(Object obj, TransitionParams transitionParams);
}
