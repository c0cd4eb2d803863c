package app.notify

import android.view.LayoutInflater
import android.view.ViewGroup
import io.grpc.internal.t1_2

/**
 * Turns a parent ViewGroup into the LayoutInflater used to inflate its children.
 */
val ParentInflater: (ViewGroup) -> LayoutInflater = { parent: ViewGroup ->
    t1_2.j(parent, "parent", "LayoutInflater.from(parent.context)")
}
