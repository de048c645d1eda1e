package profile;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import app.chat2.UserProfileInfo;
import app.databinding.UserCardBinding2;
import delegate.BaseItemDelegate;
import imageloader.ImageLoader;
import viewholder.ChatViewHolder;

/**
 * The chat partner's card at the top of a chat (item_message_vcard): avatar and name; a tap opens
 * the partner's profile.
 */
public final class UserProfileBinder extends BaseItemDelegate<UserProfileInfo, UserCardBinding2> {

    @Override
    public int getLayoutId() {
        return R.layout.item_message_vcard;
    }

    @Override
    public void convert(ChatViewHolder<UserCardBinding2> holder, UserProfileInfo item) {
        UserCardBinding2 binding = holder.binding;
        UserProfile profile = item.profile;
        if (profile == null) {
            return;
        }
        ImageLoader.load(binding.avatarImage, AppSession.resolveAvatarUrl(profile));
        binding.nameText.setText(profile.getName());
        binding.setClickListener(v -> MiUserDetailActivity.open(v.getContext(), profile.getJId(), "chatroom",
                UIHelper.getRoot(v.getContext())));
        binding.executePendingBindings();
    }
}
