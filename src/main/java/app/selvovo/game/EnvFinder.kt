/*
 * Returns the first DealsScope in declaration order whose slug is a prefix of the given slug, or
 * null when none matches.
 */
package app.selvovo.game

class EnvFinder{
    companion object{

        fun findBySlug(slug:String):DealsScope?{
            DealsScope.values().forEach {
                if(slug.startsWith(it.slug)){
                    return it
                }
            }
            return null
        }

    }
}
