/*
 * Chooses a Transition for an int argument; CrossFadeTransition ignores the argument and returns
 * itself.
 */
package transition;

public interface TransitionFactory {
    Transition transitionFor(int i);
}
