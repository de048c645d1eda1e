/*
 * Binds one friend-request row. It takes a CardUser, loads the avatar resolved from its vcard and
 * jid into the row's avatar view, and routes avatar clicks through a ClickActionListener carrying
 * this holder and the card. Nothing is bound when DataBindingUtil finds no binding for the item
 * view.
 */
package com.pelvario.live.chat.module.friends;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import account.AppSession;
import id.BaseViewHolder;
import app.databinding.AvatarBinding;
import imageloader.ImageLoader;
import app.messages.items.CardUser;
import ui.listener.ClickActionListener;
import com.bumptech.glide.request.RequestOptions;

public final class FriendRequestViewHolder extends BaseViewHolder {

    /**
     * Created lazily on the first bind and reused afterwards; the placeholder and the error image
     * are the same conversation icon.
     */
    public RequestOptions imageOptions;
    public final OnItemClickListener<CardUser> listener;

    public FriendRequestViewHolder(ViewGroup parent, OnItemClickListener<CardUser> listener) {
        super(parent, R.layout.item_friend_request_item);
        this.listener = listener;
    }

    @Override
    public void bind(final int position, Object data) {
        CardUser cardUser = (CardUser) data;
        AvatarBinding binding = (AvatarBinding) DataBindingUtil.bind(itemView);
        if (binding != null) {
            VeegoProto.VeegoCard veegoCard = cardUser.veegoCard;
            VCProto.VCard vCard = veegoCard.vcard;
            String jid = veegoCard.jid;
            if (imageOptions == null) {
                imageOptions = new RequestOptions()
                        .placeholder(R.drawable.bg_conversation_item_icon)
                        .error(R.drawable.bg_conversation_item_icon);
            }
            RequestOptions options = imageOptions;
            String avatarUrl = AppSession.resolveCardAvatar(vCard, jid);
            ImageLoader.into(binding.avatar, options, avatarUrl);

            // A new listener is set on each bind, so a recycled row's click carries the card it
            // currently shows.
            binding.avatar.setOnClickListener(new ClickActionListener(3, FriendRequestViewHolder.this, cardUser));
        }
    }
}
