package com.pelvario.live.chat.module.bi.ui.intent;

/**
 * One row of the payment-channel chooser: the channel's icon (url, or rewardStatus as a drawable
 * id), the extra coins it gives (remaining), its position (the channel's hash) and whether it is
 * the selected row.
 */
public final class RewardInfo {

	public int rewardCoins;
	public int rewardType;
	public String rewardText;

	public boolean rewardEnabled;
	public int rewardStatus;
	public String icon;
	public int remaining;
	public int position;
	public boolean selected;

}
