/*
 * Three tutorial types: Trading, ProMode and DordeVo.
 */
package app.selvovo.com.domain.models.tournament

enum class TutorialType {
    Trading,
    ProMode,
    DordeVo
}
