/*
 * Binds one CardUser into an item_friend row: nickname, country, avatar, gender icon, age and an
 * online-status dot, plus a click listener carrying the card. Nickname, country and avatar views
 * are found by id on each bind. The gender, age and status views come from the row's
 * UserCardBindingBase, so they are skipped when the row has no binding. The Glide options are
 * built on the first bind and reused by later binds of the same holder.
 */
package com.pelvario.live.chat.module.messages;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DateFormats;

import account.AppSession;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import app.databinding.UserCardBindingBase;
import id.BaseViewHolder;
import imageloader.ImageLoader;
import app.messages.items.CardUser;
import com.bumptech.glide.request.RequestOptions;

public final class FriendViewHolder
extends BaseViewHolder {
    /**
     * This is created lazily in bind, and both the placeholder and the error image show the
     * conversation icon background.
     */
    public RequestOptions imageOptions;
    public final String sourceTag;

    public FriendViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_friend);
        this.sourceTag = "friend_list";
    }

    @Override
    public void bind(int n, Object object) {
        CardUser cardUser = (CardUser)object;
        VCProto.VCard vcard = cardUser.veegoCard.vcard;
        // The listener is set again on every bind, so a recycled row always opens the card it
        // currently shows.
        this.itemView.setOnClickListener(new FriendRequestClickListener(this, cardUser));
        ImageView imageView = (ImageView)this.itemView.findViewById(R.id.iv_friend_logo);
        TextView textView = (TextView)this.itemView.findViewById(R.id.tv_nickname);
        TextView textView2 = (TextView)this.itemView.findViewById(R.id.tv_country);
        textView.setText(vcard.nickName);
        UserCardBindingBase binding = (UserCardBindingBase)DataBindingUtil.getBinding(this.itemView);
        if (binding != null) {
            TextView textView3 = binding.tvAge;
            binding.container.setVisibility(0);
            ImageView genderView = binding.ivGender;
            // Only gender 2 gets the female icon; every other value, including 0, falls back to
            // the male icon.
            if (vcard.gender == 2) {
                genderView.setImageResource(R.drawable.ic_female);
            } else {
                genderView.setImageResource(R.drawable.ic_male);
            }
            try {
                // Age is computed from the card's birth date against server time, but only when a
                // signed-in profile exists. Otherwise it is 0 and the age view is hidden, which
                // also happens when parsing the date throws.
                int n2 = AppSession.getInstance().userProfile == null ? 0 : DateFormats.getAge(AppSession.getServerTime(), UserProfile.Birthday.parseFormatedString(vcard.dateOfBirth));
                if (n2 == 0) {
                    textView3.setVisibility(8);
                } else {
                    textView3.setVisibility(0);
                    textView3.setText(String.valueOf(n2));
                }
            }
            catch (Exception exception) {
                textView3.setVisibility(8);
            }
        }
        textView2.setText(TextHelper.getCountryName(vcard.countryCode));
        String string = cardUser.veegoCard.jid;
        if (this.imageOptions == null) {
            this.imageOptions = new RequestOptions().placeholder(R.drawable.bg_conversation_item_icon).error(R.drawable.bg_conversation_item_icon);
        }
        // The avatar URL is resolved from both the vcard and the jid.
        ImageLoader.load(imageView, this.imageOptions, AppSession.resolveCardAvatar(vcard, string));
        if (binding != null) {
            RoundedImageView roundedImageView = binding.ivAvatar;
            // state 0 hides the status dot, 1 and 2 show it in green or orange
            switch (cardUser.onlineStatus.state) {
                case 2: {
                    roundedImageView.setImageDrawable(new ColorDrawable(App.instance.getResources().getColor(R.color.orange_ff7724)));
                    roundedImageView.setVisibility(0);
                    break;
                }
                case 1: {
                    roundedImageView.setImageDrawable(new ColorDrawable(App.instance.getResources().getColor(R.color.green_03d95c)));
                    roundedImageView.setVisibility(0);
                    break;
                }
                // A state outside 0 to 2 matches no case and leaves the dot as the previous bind
                // left it.
                case 0: {
                    roundedImageView.setImageDrawable(new ColorDrawable(App.instance.getResources().getColor(R.color.grey_8d8d8d)));
                    roundedImageView.setVisibility(8);
                }
            }
        }
    }
}
