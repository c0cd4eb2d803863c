/*
 * Provides only the assistant result screen's default state; it takes no dependencies and defines
 * no handling.
 */
package app.selvovo.com.presentation.features.assistant.result

import assistantresult.AssistantResultAction
import assistantresult.AssistantResultEffect
import assistantresult.AssistantResultState
import base.BaseViewModel

class AssistantResultViewModel : BaseViewModel<AssistantResultState, AssistantResultAction, AssistantResultEffect>(
    initialState = AssistantResultState()
)
