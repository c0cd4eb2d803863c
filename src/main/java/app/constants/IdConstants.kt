/*
 * Holds one fixed set of allowed ids and one shared CredentialExceptionMapper.
 */
package app.constants

object IdConstants {
    val allowedIds = setOf(7, 20)
    
    val helper = CredentialExceptionMapper()
}
