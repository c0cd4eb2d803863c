/*
 * Turns a slug into a Domain by substring match, checking GLOBAL before WEEK-TOURNAMENT, and
 * returns null for anything else.
 */
package app.selvovo.game

import app.selvovo.com.domain.models.Domain

class DomainFactory {
    companion object{
        fun fromSlug(slug:String):Domain?{
            return when{
                slug.contains("GLOBAL")->{
                    GlobalDomain()
                }
                slug.contains("WEEK-TOURNAMENT")->{
                    val t = slug.split(":")
                    // Keeps the text between the first and second colon, so WEEK-TOURNAMENT:42
                    // gives 42; a slug with no colon throws IndexOutOfBoundsException.
                    WeekTournamentDomain(t[1])
                }
                else->null
            }
        }
    }
}
