package notenoughmoney

/** An action handed to NotEnoughMoneyViewModel.onAction. */
interface DialogAction
