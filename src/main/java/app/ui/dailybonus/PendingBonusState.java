/*
 * Field-less BonusState whose instances carry no data and compare by reference.
 */
package app.ui.dailybonus;

public final class PendingBonusState implements BonusState {
}
