/*
 * Wraps the challenge item that was clicked as a chart annotation.
 */
package app.challenges2

class ChallengeClicked(val item: GeneralChallenge) : ChartAnnotation
