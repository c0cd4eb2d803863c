/*
 * Two pages, each paired with a fixed string key.
 */
package app.selvovo.com.domain.models

enum class DalvolioPage(val key: String) {
    PRIVACY_POLICY("dalvolio_page_privacy_policy"),
    RULES("dalvolio_page_rules")
}
