/*
 * Binds one like-list card. A tap opens chat with that user, and the card shows nickname, gender
 * icon, age, country name and photo, followed by an online or busy badge from the item's status.
 * Age uses the server time captured when the holder is built. The image request options are built
 * on the first bind and reused by later binds on the same holder.
 */
package like.list;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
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

import id.BaseViewHolder;

import app.databinding.UserCardBinding;

import imageloader.ImageLoader;

import account.AppSession;

import com.pelvario.live.chat.support.mvvm.utility.TextHelper;

import com.bumptech.glide.request.RequestOptions;

public final class LikeItemViewHolder extends BaseViewHolder {
    /**
     * Built lazily on the first bind; the placeholder and error images both use the same
     * placeholder drawable.
     */
    public RequestOptions imageOptions;
    /**
     * Server time taken from the session's main info at construction; it stays 0 if that info was
     * missing.
     */
    public long serverTime;

    @Override
    public final void bind(int position, Object data) {
        LikeItem likeItem = (LikeItem) data;
        VCProto.VCard card = likeItem.card.vcard;
        this.itemView.setOnClickListener(new LikeItemClickListener(likeItem));
        // The binding can be null, in which case only the click listener is set and nothing else
        // changes.
        UserCardBinding userCardBinding = (UserCardBinding) DataBindingUtil.getBinding(this.itemView);
        if (userCardBinding != null) {
            TextView textView = userCardBinding.statusText;
            TextView textView2 = userCardBinding.levelText;
            String str = card.nickName;
            // The nickname goes into statusText and the age into levelText, whatever the field
            // names suggest.
            textView.setText(str);
            userCardBinding.container.setVisibility(0);
            int i = card.gender;
            ImageView imageView = userCardBinding.icon;
            // Gender 2 selects the female icon; every other value, including 0, shows the male
            // icon.
            if (i == 2) {
                imageView.setImageResource(R.drawable.ic_female);
            } else {
                imageView.setImageResource(R.drawable.ic_male);
            }
            int i2 = 0;
            try {
                if (AppSession.getInstance().mainInfo != null) {
                    // The age is computed only when session main info exists; otherwise it stays
                    // 0.
                    i2 = DateFormats.getAge(this.serverTime, UserProfile.Birthday.parseFormatedString(card.dateOfBirth));
                }
                // An age of 0 hides the label, so a user with no computable age shows no number.
                if (i2 == 0) {
                    textView2.setVisibility(8);
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(String.valueOf(i2));
                }
            } catch (Exception e) {
                textView2.setVisibility(8);
            }
            String name = TextHelper.getCountryName(card.countryCode);
            TextView textView3 = userCardBinding.nameText;
            textView3.setText(name);
            String anchorPhoto = AppSession.resolveCardAvatar(card, likeItem.card.jid);
            if (this.imageOptions == null) {
                RequestOptions opt = new RequestOptions();
                this.imageOptions = opt.placeholder(R.drawable.likeme_list_anchorphoto_placeholder).error(R.drawable.likeme_list_anchorphoto_placeholder);
            }
            RequestOptions opt2 = this.imageOptions;
            ImageLoader.load(userCardBinding.badge, opt2, anchorPhoto);
        }
        if (userCardBinding != null) {
            RoundedImageView roundedImageView = userCardBinding.avatar;
            TextView textView4 = userCardBinding.titleText;
            View view = userCardBinding.infoLayout;
            // State 1 shows a green dot with the online text, state 2 an orange dot with the busy
            // text, and any other state hides infoLayout. Each branch returns, ending the bind.
            switch (likeItem.onlineStatus.state) {
                case 1:
                    int color = App.instance.getResources().getColor(R.color.green_03d95c);
                    roundedImageView.setImageDrawable(new ColorDrawable(color));
                    textView4.setText(R.string.status_online);
                    view.setVisibility(0);
                    return;
                case 2:
                    int color2 = App.instance.getResources().getColor(R.color.orange_ff7724);
                    roundedImageView.setImageDrawable(new ColorDrawable(color2));
                    textView4.setText(R.string.status_busy);
                    view.setVisibility(0);
                    return;
                default:
                    view.setVisibility(8);
                    return;
            }
        }
    }

    public LikeItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_like);
        VCProto.MainInfoResponse infoResponse = AppSession.getInstance().mainInfo;
        if (infoResponse != null) {
            this.serverTime = infoResponse.serverTime;
        }
    }
}
