/*
 * Tournament types, with WEEK as the single constant.
 */
package app.selvovo.com.domain.models

enum class TournamentType { WEEK }
