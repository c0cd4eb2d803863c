/*
 * ChangeAction wrapping one GlobalDomain and holding no other data.
 */
package app.event

import app.selvovo.game.GlobalDomain

class DomainAction(val domain: GlobalDomain) : ChangeAction()
