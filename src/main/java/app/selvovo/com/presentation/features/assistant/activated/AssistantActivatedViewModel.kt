/*
 * Holds the assistant-activated screen's default state and adds no action handling of its own; the
 * deps parameter is taken but not kept as a field.
 */
package app.selvovo.com.presentation.features.assistant.activated

import assistantactivation.AssistantActivatedAction
import assistantactivation.AssistantActivatedDeps
import assistantactivation.AssistantActivatedEffect
import assistantactivation.AssistantActivatedState
import base.BaseViewModel

class AssistantActivatedViewModel(
    deps: AssistantActivatedDeps,
) : BaseViewModel<AssistantActivatedState, AssistantActivatedAction, AssistantActivatedEffect>(
    initialState = AssistantActivatedState(),
)
