/*
 * Binds one video-history row with an avatar, a name with a gender icon, the formatted call start
 * time, a call-type badge and a click handler. Profile and call info are both optional. Parts
 * whose data is missing keep what the recycled view last showed, except the badge, which is hidden
 * up front and shown again only for known call types.
 */
package app.messages.items;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.friends.OnItemClickListener;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.utility.DateFormats;
import com.pelvario.live.chat.utility.DensityUtils;

import account.AppSession;

import id.BaseViewHolder;
import app.databinding.RoundedAvatarBinding;
import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import app.ui.delegate.VideoClickListener;

import conversation.VideoHistoryListener;

public final class VideoHistoryHolder extends BaseViewHolder {
    public final OnItemClickListener<VideoHistoryItem> listener;
    /**
     * Created lazily on the first bind that has a profile, then reused by this holder's later
     * binds; the placeholder and the error image are the same drawable.
     */
    public RequestOptions imageOptions;

    public VideoHistoryHolder(@NonNull ViewGroup parent, VideoHistoryListener listener) {
        super(parent, R.layout.item_video_history);
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        VideoHistoryItem videoHistoryItem = (VideoHistoryItem) item;
        RoundedAvatarBinding binding = DataBindingUtil.getBinding(itemView);
        // Rows without a JID, and views not inflated through data binding, are skipped completely,
        // so no click listener is set on them.
        if (binding == null || TextUtils.isEmpty(videoHistoryItem.getJid())) {
            return;
        }

        TextView typeLabel = binding.thirdText;
        // Hidden first so that a recycled row never shows a stale badge.
        typeLabel.setVisibility(View.GONE);

        UserProfile profile = videoHistoryItem.profile;
        if (profile != null) {
            if (imageOptions == null) {
                imageOptions = new RequestOptions().placeholder(R.drawable.videohistory_placeholder)
                        .error(R.drawable.videohistory_placeholder);
            }

            ImageLoader.load(binding.avatar, imageOptions, AppSession.resolveAvatarUrl(profile));

            binding.firstText.setText(videoHistoryItem.profile.getName());
            //gender小图标设置
            if (videoHistoryItem.profile.getGender() == 2) {
                Drawable drawable = App.instance.getResources().getDrawable(R.drawable.ic_female);
                // A compound drawable needs explicit bounds: 14dp square, which is 42px at density
                // 3.
                drawable.setBounds(0, 0,
                        DensityUtils.dpToPx(14), DensityUtils.dpToPx(14));
                binding.firstText.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = App.instance.getResources().getDrawable(R.drawable.ic_male);
                drawable.setBounds(0, 0,
                        DensityUtils.dpToPx(14), DensityUtils.dpToPx(14));
                binding.firstText.setCompoundDrawables(null, null, drawable, null);
            }
        }

        VideoHistoryInfo info = videoHistoryItem.info;
        if (info != null) {
            String timeString = DateFormats.formatDate(info.getVideoStartTime(),
                    DateFormats.videoTimeFormat);
            binding.secondText.setText(timeString);
            // A call type other than 1, 2 or 3 leaves the badge hidden.
            switch (info.getCallType()) {
                case 1:
                    typeLabel.setText(R.string.video_type_private);
                    typeLabel.setBackgroundResource(R.drawable.bg_video_type_private);
                    typeLabel.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    typeLabel.setText(R.string.video_type_flash);
                    typeLabel.setBackgroundResource(R.drawable.bg_video_type_flash);
                    typeLabel.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    typeLabel.setText(R.string.video_type_match);
                    typeLabel.setBackgroundResource(R.drawable.bg_video_type_match);
                    typeLabel.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Passes action code 1, this holder and the item to the click handler.
        VideoClickListener listener = new VideoClickListener(1, this, videoHistoryItem);
        binding.getRoot().setOnClickListener(listener);
    }
}
