/*
 * Action naming the money type to play and whether bar rects are computed.
 */
package app.dailychallenge

import app.selvovo.com.domain.models.MoneyType

class MoneyHighlightAction(
    val type: MoneyType,
    val animate: Boolean
) : ChallengeAction
