/*
 * Takes a LayoutInflater from the parent ViewGroup's context, not from the view itself.
 */
package app.notify

import android.view.LayoutInflater
import android.view.ViewGroup

val ParentInflater: (ViewGroup) -> LayoutInflater = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
