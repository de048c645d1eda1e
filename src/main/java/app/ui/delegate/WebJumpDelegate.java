/*
 * Binds a ChatRequestInfo web message into the item_web_jump layout. It loads the avatar image
 * from imageUrl, puts the title and text into two text views, and sets a type 0 VideoClickListener
 * on the root so a tap opens webUrl.
 */
package app.ui.delegate;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.databinding.AvatarTextBindingBase;
import viewholder.ChatViewHolder;
import chat.bubble.BaseMessageBinder;
import app.chat2.ChatRequestInfo;
import imageloader.ImageLoader;

public final class WebJumpDelegate extends BaseMessageBinder<ChatRequestInfo, AvatarTextBindingBase> {
    public WebJumpDelegate(final MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final void bind(ChatViewHolder<AvatarTextBindingBase> holder, ChatRequestInfo data) {
        // The base binder runs first, then the fields are filled; a null binding skips both the
        // filling and the click listener.
        super.bind(holder, data);
        AvatarTextBindingBase binding = holder.binding;
        if (binding != null) {
            String url = data.imageUrl;
            ImageLoader.load(binding.ivAvatar, url);

            String text = data.messageTitle;
            binding.tvName.setText(text);
            text = data.messageText;
            binding.tvSubtitle.setText(text);
        }
        if (binding != null) {
            // A new listener is set on every bind, so a recycled row opens the URL of its current
            // data.
            VideoClickListener listener = new VideoClickListener( 0, data, binding );
            binding.getRoot().setOnClickListener(listener);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_web_jump;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
