/*
 * Carries the state of ChestViewModel.replaceItem between suspensions. invokeSuspend saves the
 * resumed value, sets the sign bit of label and calls replaceItem again with null, false and this
 * object, so replaceItem can only read what it needs from these fields.
 */
package app.challenges;

import app.challenge.DailyChallengeItem;

import ks.c_2;

public final class RepositoryContinuation extends c_2 {
    public boolean flag;
    public String key;
    public final ChestViewModel owner;
    public long timestamp;
    public int label;
    public DailyChallengeItem source;
    public Object value;

    public RepositoryContinuation(ChestViewModel chestViewModel, c_2 continuation) {
        super(continuation);
        this.owner = chestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceItem(null, false, this);
    }

}
