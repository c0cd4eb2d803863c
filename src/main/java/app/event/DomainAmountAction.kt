/*
 * ChangeAction pairing a Domain with a Double amount, both non-null.
 */
package app.event

import app.selvovo.com.domain.models.Domain

class DomainAmountAction(val domain: Domain, val amount: Double) : ChangeAction()
