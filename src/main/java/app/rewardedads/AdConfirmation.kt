/*
 * Holds an AdDomain together with a ConfirmCallback as two read-only properties.
 */
package app.rewardedads

import domain.AdDomain

class AdConfirmation(val adDomain: AdDomain, val onConfirmed: ConfirmCallback)
