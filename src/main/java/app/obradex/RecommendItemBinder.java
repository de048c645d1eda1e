/*
 * Binds one recommended anchor to a cell of recommend_item_layout. It fills the avatar, nickname,
 * country name, age and gender styling from the anchor's vcard. Both onBindViewHolder and convert
 * cast the item and route to the static bindAnchor, so the two binding paths give the same cell.
 */
package app.obradex;

import androidx.recyclerview.widget.RecyclerView;

import account.AppSession;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.DateFormats;
import app.databinding.AvatarItemBase;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;
import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;

public final class RecommendItemBinder extends BaseItemDelegate {
    @Override
    public final int getLayoutId() {
        return R.layout.recommend_item_layout;
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder holder, Object data) {
        ChatViewHolder vh = (ChatViewHolder) holder;
        bindAnchor(vh, (VCProto.AnchorInfo) data);
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void convert(ChatViewHolder vh, Object data) {
        bindAnchor(vh, (VCProto.AnchorInfo) data);
    }

    /**
     * Does nothing when vcard is null. Avatar loading errors are swallowed, and avatar_mine serves
     * as both the placeholder and the error image.
     */
    public static void bindAnchor(ChatViewHolder vh, VCProto.AnchorInfo anchor) {
        if (anchor.vcard != null) {
            try {
                ImageLoader.displayImage(((AvatarItemBase) vh.binding).avatarView, new RequestOptions()
                        .placeholder(R.drawable.avatar_mine)
                        .error(R.drawable.avatar_mine), anchor.vcard.avatarUrl);
            } catch (Exception ignore) {
            }

            ((AvatarItemBase) vh.binding).nameView.setText(anchor.vcard.nickName);

            ((AvatarItemBase) vh.binding).titleView.setText(TextHelper.getCountryName(anchor.vcard.countryCode));

            // Age comes from server time and the parsed birth date; a missing date, or any parsing
            // or age error, shows 18 instead.
            try {
                if (anchor.vcard.dateOfBirth != null) {
                    int age = DateFormats.getAge(AppSession.getServerTime(), UserProfile.Birthday.parseFormatedString(anchor.vcard.dateOfBirth));

                    ((AvatarItemBase) vh.binding).statusView.setText(String.valueOf(age));

                } else {
                    ((AvatarItemBase) vh.binding).statusView.setText(String.valueOf(18));
                }
            } catch (Exception e) {
                ((AvatarItemBase) vh.binding).statusView.setText(String.valueOf(18));
            }

            ((AvatarItemBase) vh.binding).badgeView.setImageResource(anchor.vcard.gender == 2 ? R.drawable.ic_female_white : R.drawable.ic_male_white);
            ((AvatarItemBase) vh.binding).dividerView.setBackgroundResource(anchor.vcard.gender == 2 ? R.drawable.bg_profile_gender : R.drawable.bg_profile_gender_male);
        }
    }

}
