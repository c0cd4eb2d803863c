package ixbelix

import javax.inject.Inject

/**
 * What the assistant-hire view model is built with. Its offers are fixed, so it takes nothing from
 * here yet.
 */
class IxbeLixDeps @Inject constructor()
