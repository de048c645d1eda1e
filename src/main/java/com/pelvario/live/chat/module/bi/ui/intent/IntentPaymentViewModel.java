package com.pelvario.live.chat.module.bi.ui.intent;

import androidx.lifecycle.ViewModel;

import payment2.PaymentChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the list of payment rewards from the channels once, marks a default choice, and keeps
 * that choice in selectedReward for later use.
 */
public final class IntentPaymentViewModel extends ViewModel {
    public RewardInfo selectedReward;
    public List<PaymentChannel> channels;
    public ArrayList rewardList;

    public final List<RewardInfo> getRewards() {
        // The list is built only on the first call; later calls return the cached list even if
        // channels has changed since.
        if (rewardList == null) {
            rewardList = new ArrayList();
            // If channels is null, the list stays empty and selectedReward keeps its earlier
            // value.
            if (channels != null) {
                Iterator channelIterator = channels.iterator();

                while (channelIterator.hasNext()) {
                    PaymentChannel channel = (PaymentChannel) channelIterator.next();
                    if (channel.rewardInfo != null) {
                        // The first available reward is selected by default.
                        if (rewardList.isEmpty()) {
                            channel.rewardInfo.selected = true;
                        }

                        rewardList.add(channel.rewardInfo);
                    }
                }
            }

            // selectedReward is the first reward whose flag is set, which may be a later reward
            // already flagged; for example, if channels A, B and C carry rewards only on B and C,
            // the list is [B, C] and B is selected.
            Iterator rewardIterator = rewardList.iterator();
            while (rewardIterator.hasNext()) {
                RewardInfo reward = (RewardInfo) rewardIterator.next();
                if (reward.selected) {
                    selectedReward = reward;
                    break;
                }
            }
        }

        return rewardList;
    }
}
