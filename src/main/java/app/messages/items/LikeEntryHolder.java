/*
 * Binds a like-entry row: it formats a like-count string from a resource, enlarges and bolds the
 * number within it using spans, and makes the row clickable with the entry attached. The listener
 * passed to the constructor is kept in a public field of this holder, and the holder is what the
 * click handler receives.
 */
package app.messages.items;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import id.BaseViewHolder;
import app.databinding.TwoTextViewBinding;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.friends.OnItemClickListener;

import conversation.LikeEntryListener;

import ui.listener.ClickActionListener;

public final class LikeEntryHolder extends BaseViewHolder {
    public final OnItemClickListener<LikeEntry> listener;

    public LikeEntryHolder(@NonNull ViewGroup parent, LikeEntryListener listener) {
        super(parent, R.layout.item_like_entry);
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        LikeEntry likeEntry = (LikeEntry) item;
        TwoTextViewBinding binding = DataBindingUtil.getBinding(itemView);
        // A view not inflated through data binding has no binding, so the row is left as it is.
        if (binding == null) {
            return;
        }

        int count = 0;
        String likeCount = String.valueOf(count);
        String likeCountText = App.instance.getResources()
                .getString(R.string.like_entry_count, count);
        // The number is found by searching for its first occurrence. For example, if the text were
        // "You got 0 likes", start is 8 and end is 9, so only the "0" is emphasized.
        int startLikeIndex = likeCountText.indexOf(likeCount);
        int endLikeIndex = startLikeIndex + likeCount.length();
        SpannableString text = new SpannableString(likeCountText);
        try {
            // If the number is missing from the text, it is shown plain.
            if (startLikeIndex >= 0) {
                if (startLikeIndex > 0) {
                    text.setSpan(new TypefaceSpan("sans-serif-medium"), 0, startLikeIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                text.setSpan(new RelativeSizeSpan(1.6f), startLikeIndex, endLikeIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new TypefaceSpan("sans-serif"), startLikeIndex, endLikeIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), startLikeIndex, endLikeIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Trailing text is restyled only when at least two characters follow the number.
                // For a length-10 text whose number ends at 9, 9 < 9 fails and the last character
                // stays unstyled.
                if (endLikeIndex < likeCountText.length() - 1) {
                    text.setSpan(new TypefaceSpan("sans-serif-medium"), endLikeIndex,
                            likeCountText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                binding.textView2.setText(text);
            } else {
                binding.textView2.setText(likeCountText);
            }
        } catch (Exception ignore) {
            binding.textView2.setText(likeCountText);
        }

        // Passes action code 5, this holder and the entry to the click handler.
        ClickActionListener listener = new ClickActionListener(5, this, likeEntry);
        binding.getRoot().setOnClickListener(listener);
    }
}
