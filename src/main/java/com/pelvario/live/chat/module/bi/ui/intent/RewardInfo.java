package com.pelvario.live.chat.module.bi.ui.intent;

/**
 * Reward details for a payment channel; only rewardCoins is read in these files.
 */
public final class RewardInfo {

	public int rewardCoins;
	public int rewardType;
	public String rewardText;

	public boolean rewardEnabled;
	public int rewardStatus;

}
