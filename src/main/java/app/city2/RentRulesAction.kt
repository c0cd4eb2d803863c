/*
 * Action carrying the rent levels and the current level for the rules dialog.
 */
package app.city2

class RentRulesAction(val levels: List<Any>, val currentLevel: Int) :
    ReOutsideAction
