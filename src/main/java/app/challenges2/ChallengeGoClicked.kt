/*
 * Wraps the challenge whose go control was clicked, as a chart annotation.
 */
package app.challenges2

class ChallengeGoClicked(val item: GeneralChallenge) : ChartAnnotation
