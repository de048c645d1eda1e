/*
 * Routes LiveData updates to one of several screens, using the type fixed at construction to pick
 * the screen and how the emitted value is read. Type 0 refills the coin store's adapter from a
 * list, and type 2 applies an incremental ListUpdate to the recent conversations list. Type 3
 * fills the profile screen and session flags from a personal info response, and type 4 forwards
 * the raw value to a ValueReceiver. A type with no matching case ignores the update. The target
 * must be of the class its type expects, or the cast throws.
 */
package com.pelvario.live.chat.module.bi.ui.coinstore;

import android.view.View;

import androidx.lifecycle.Observer;

import account.AppSession;
import chat.ListUpdate;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.match.fachat.MatchViewModel;
import com.pelvario.live.chat.module.messages.converstions.RecentConversationListFragment;
import com.pelvario.live.chat.module.mine.MineFragment;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.EmptyListBinding;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import sf.ValueReceiver;

import app.chat.util.CallState;
import app.chat.util.TextureFrameFilter;
import app.chat.util.VideoRoomController;

public final class DispatchingConsumer implements Observer {
    // Selects which observer body runs and how target is interpreted
    public final int type;
    /**
     * Receiver of the update, whose class is set by type; a mismatch fails with ClassCastException
     * on the first change.
     */
    public final Object target;

    public DispatchingConsumer(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CoinStoreFragment coinStoreFragment = (CoinStoreFragment) this.target;
                List list = (List) obj;
                // A null or empty list leaves the current items on screen instead of clearing
                // them.
                if (list != null && !list.isEmpty()) {
                    CoinStoreFragment.CoinStoreAdapter coinStoreAdapter = coinStoreFragment.coinAdapter;
                    coinStoreAdapter.items.clear();
                    coinStoreAdapter.items.addAll(list);
                    coinStoreAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                RecentConversationListFragment recentConversationListFragment = (RecentConversationListFragment) this.target;
                ListUpdate listUpdate = (ListUpdate) obj;
                // Updates are dropped unless the binding, the adapter and the hosting activity are
                // all still usable, so a late emission after the fragment detaches does not touch
                // its views.
                if (listUpdate != null && recentConversationListFragment.binding != null && recentConversationListFragment.adapter != null && recentConversationListFragment.isAdded() && UIHelper.isValidActivity(recentConversationListFragment.getActivity())) {
                    switch (listUpdate.type) {
                        // Type 0 replaces the whole list and refreshes the empty-state view, since
                        // the result may have gone from empty to non-empty or back.
                        case 0:
                            recentConversationListFragment.adapter.items.clear();
                            Collections.addAll(recentConversationListFragment.adapter.items, listUpdate.items.toArray());
                            if (recentConversationListFragment.isAdded() && UIHelper.isValidActivity(recentConversationListFragment.getActivity())) {
                                recentConversationListFragment.adapter.notifyDataSetChanged();
                                recentConversationListFragment.updateEmptyView();
                            }
                            break;
                        // Type 1 marks one conversation as changed. It needs exactly one item that
                        // is already in the adapter, found through equals, and otherwise it
                        // returns before the loading and refresh indicators are stopped.
                        case 1:
                            if (listUpdate.items == null || listUpdate.items.size() != 1) {
                                return;
                            }
                            int indexOf = recentConversationListFragment.adapter.items.indexOf(listUpdate.items.get(0));
                            if (indexOf < 0) {
                                return;
                            }
                            recentConversationListFragment.adapter.notifyItemChanged(indexOf);
                            break;
                        case 2:
                            if (listUpdate.items == null || listUpdate.items.size() != 1) {
                                return;
                            }
                            int indexOf2 = recentConversationListFragment.adapter.items.indexOf(listUpdate.items.get(0));
                            // The item is removed from the list before notifyItemRemoved is called
                            // with the same index, so the adapter and its list agree on positions.
                            if (indexOf2 < 0 || indexOf2 >= recentConversationListFragment.getAdapter().items.size()) {
                                return;
                            }
                            recentConversationListFragment.adapter.items.remove(indexOf2);
                            recentConversationListFragment.adapter.notifyItemRemoved(indexOf2);
                            recentConversationListFragment.updateEmptyView();
                            break;
                        // Type 3 replaces the contents but keeps item-level updates when the size
                        // is unchanged. An old size of 5 with a new size of 5 gives
                        // notifyItemRangeChanged(0, 5), while 5 going to 6 falls back to
                        // notifyDataSetChanged.
                        case 3:
                            if (listUpdate.items == null || listUpdate.items.isEmpty()) {
                                return;
                            }
                            int oldSize = recentConversationListFragment.adapter.items.size();
                            recentConversationListFragment.adapter.items.clear();
                            Collections.addAll(recentConversationListFragment.adapter.items, listUpdate.items.toArray());
                            if (oldSize == recentConversationListFragment.adapter.items.size()) {
                                recentConversationListFragment.adapter.notifyItemRangeChanged(0, oldSize);
                            } else {
                                recentConversationListFragment.adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                    // Only updates that were applied, or that carried an unknown type, reach this
                    // point. The early returns above leave the loading view and pull-to-refresh as
                    // they were.
                    recentConversationListFragment.hideLoading();
                    ((EmptyListBinding) recentConversationListFragment.binding).refreshLayout.finishRefresh();
                    return;
                }
                return;
            case 3:
                MineFragment mineFragment = (MineFragment) this.target;
                VCProto.GetManualPersonalInfoV2Response getManualPersonalInfoV2Response = (VCProto.GetManualPersonalInfoV2Response) obj;
                // A null response records both statuses in the session as 1.
                AppSession.getInstance().avatarUrlStatus = getManualPersonalInfoV2Response != null ? getManualPersonalInfoV2Response.avatarUrlStatus : 1;
                AppSession.getInstance().nickNameStatus = getManualPersonalInfoV2Response != null ? getManualPersonalInfoV2Response.nickNameStatus : 1;
                // The loading flag is cleared on a null response too, so a failed fetch does not
                // leave the profile marked as loading.
                mineFragment.profileLoading = false;
                if (getManualPersonalInfoV2Response != null) {
                    mineFragment.binding.setAvatarUrl(getManualPersonalInfoV2Response.avatarUrl);
                    mineFragment.binding.setName(getManualPersonalInfoV2Response.nickName);
                    mineFragment.birthday = getManualPersonalInfoV2Response.birthday;
                    int gender = getManualPersonalInfoV2Response.gender;
                    // Gender 2 shows the female badge and 1 the male badge; any other value leaves
                    // the badge as it was.
                    if (gender == 2) {
                        mineFragment.binding.badgeIcon.setImageResource(R.drawable.ic_female);
                        mineFragment.binding.badgeIcon.setVisibility(View.VISIBLE);
                    } else if (gender == 1) {
                        mineFragment.binding.badgeIcon.setImageResource(R.drawable.ic_male);
                        mineFragment.binding.badgeIcon.setVisibility(View.VISIBLE);
                    }
                }
                AppSession.getInstance();
                // Pending binding changes are flushed at once, so the avatar and name show before
                // the user info update and account fetch that follow.
                mineFragment.binding.executePendingBindings();
                mineFragment.updateUserInfo(AppSession.getInstance().userInfo);
                AppSession.getInstance().fetchAccountService(null);
                return;
            case 4:
                ValueReceiver function = (ValueReceiver) this.target;
                function.onValue(obj);
                return;
        }
    }
}
