/*
 * Builds int tables once at class load. Each table maps a reward combination constant's ordinal to
 * a case number from 1 to 16, using the same order for rewardmodel.RewardCombination and
 * RewardData.Combination.
 */
package app.rewards2;

import rewarddata.RewardData;
import rewardmodel.RewardCombination;

public abstract class RewardSwitchMap {
    /**
     * Indexed by RewardData.Combination.ordinal(). Each slot holds 1 to 16 for a named constant
     * and 0 for any other, since new int arrays start at zero.
     */
    public static final int[] $SwitchMap$rewardmodel$RewardCombination;

    static {
        // Sized from values().length at run time, so every ordinal of the loaded enum is a valid
        // index.
        int[] modelOrdinals = new int[RewardCombination.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError and skips only that slot while the rest stay filled.
        try {
            modelOrdinals[RewardCombination.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremChestCoinCash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremChestCoin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremCoinCash.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremChestCash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremChest.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremCoin.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.PremCash.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Prem alone is case 9; from here the numbering moves to combinations without Prem,
            // starting with ChestCoinCash at 10.
            modelOrdinals[RewardCombination.Prem.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.ChestCoinCash.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.ChestCoin.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.CoinCash.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.ChestCash.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.Chest.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.Coin.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            modelOrdinals[RewardCombination.Cash.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Repeats the first table's numbering: Unknown gets 1, Prem 9 and Cash 16, whatever
        // ordinals those constants have in this enum.
        int[] dataOrdinals = new int[RewardData.Combination.values().length];
        try {
            dataOrdinals[RewardData.Combination.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremChestCoinCash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremChestCoin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremCoinCash.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremChestCash.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremChest.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremCoin.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.PremCash.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.Prem.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.ChestCoinCash.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.ChestCoin.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.CoinCash.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.ChestCash.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.Chest.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            dataOrdinals[RewardData.Combination.Coin.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // If Cash had ordinal 15 here, dataOrdinals[15] would hold 16, so a lookup by
            // Cash.ordinal() returns 16.
            dataOrdinals[RewardData.Combination.Cash.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Only the RewardData.Combination table is stored; the first one is built and discarded.
        $SwitchMap$rewardmodel$RewardCombination = dataOrdinals;
    }
}
