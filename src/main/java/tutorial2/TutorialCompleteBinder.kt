/*
 * Keeps a reference to the generated binding's bind function for turning views into bindings.
 */
package tutorial2

import ui.binding.TutorialCompleteFragmentBinding

val TutorialCompleteBinder = TutorialCompleteFragmentBinding::bind
