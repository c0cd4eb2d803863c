/*
 * Holds reward, title, description and a loading flag as an immutable value; withLoading returns a
 * copy with only the flag changed, and hashCode and toString are hand-written with loading listed
 * first.
 */
package telvavan

public data class AchievementsState(public final val reward: Int, public final val title: String, public final val description: String, public final val loading: Boolean) {
    public companion object {
        @JvmStatic
        public final fun withLoading(state: telvavan.AchievementsState, loading: Boolean): telvavan.AchievementsState {
            return state.copy(loading = loading)
        }

    }

    public override fun hashCode(): Int {
        // Uses the same four fields as the generated equals, so equal states hash alike;
        // loading=false (Boolean hash 1237) with reward 5 gives 1237*31+5 = 38352 before the texts
        // are mixed in.
        var result = loading.hashCode()
        result = result * 31 + reward
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        return result
    }

    public override fun toString(): String {
        return "State(loading=${this.loading}, reward=${this.reward}, title=${this.title}, description=${this.description})"
    }

}
