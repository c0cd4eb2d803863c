/*
 * Holds promo data and a loading flag; toString labels it as State.
 */
package promo2

import promo.PromoData

data class PromoState(val promo: PromoData, val loading: Boolean) {
    override fun toString(): String = "State(promo=$promo, loading=$loading)"
}
