/*
 * Action carrying an id the collector passes to goAction for navigation.
 */
package app.dailychallenge

class UserIdAction(val id: String) : ChallengeAction
