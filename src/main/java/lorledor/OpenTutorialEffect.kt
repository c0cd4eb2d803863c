/*
 * Defines a category-selection event that carries the tutorial type to open.
 */
package lorledor

import app.selvovo.com.domain.models.tournament.TutorialType

class OpenTutorialEffect(val type: TutorialType) : CategorySelectedEvent
