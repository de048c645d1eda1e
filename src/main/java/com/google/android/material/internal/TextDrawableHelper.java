/*
 * Keeps a TextPaint in step with a text appearance whose font may arrive asynchronously, and
 * caches one measured text width. updateTextAppearance loads the font and draw state into the
 * paint and marks the width dirty. The font callback does the same when a font arrives later or
 * fails. Both paths tell the weakly held delegate its text changed, and measureTextWidth measures
 * again only while the dirty flag is set.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

import resources.TextAppearance;
import resources.TextAppearanceFontCallback;

public final class TextDrawableHelper {
    public TextAppearance textAppearance;
    public final TextAppearanceFontCallback fontCallback;
    public final TextPaint textPaint;
    public boolean textWidthDirty;
    public float textWidth;
    /**
     * get() may return null once the delegate is collected, so each use checks for that.
     */
    public WeakReference<TextViewDelegate> viewReference;

    public TextDrawableHelper(TextViewDelegate delegate) {
        this.fontCallback = new TextAppearanceFontCallback() {
            @Override
            public final void onFontRetrievalFailed(final int reason) {
                final TextDrawableHelper helper = TextDrawableHelper.this;
                helper.textWidthDirty = true;
                final TextViewDelegate textViewDelegate = TextDrawableHelper.this.viewReference.get();
                if (textViewDelegate != null) {
                    textViewDelegate.onTextChanged();
                }
            }

            @Override
            public final void onFontRetrieved(final Typeface typeface, final boolean synchronous) {
                // Synchronous deliveries are skipped because updateTextAppearance marks the width
                // dirty and notifies the delegate itself after its fetchFont call returns.
                if (synchronous) {
                    return;
                }
                final TextDrawableHelper helper = TextDrawableHelper.this;
                helper.textWidthDirty = true;
                final TextViewDelegate textViewDelegate = helper.viewReference.get();
                if (textViewDelegate != null) {
                    textViewDelegate.onTextChanged();
                }
            }
        };
        this.textPaint = new TextPaint(1);
        this.textWidthDirty = true;
        this.viewReference = new WeakReference<TextViewDelegate>(null);
        this.viewReference = new WeakReference<TextViewDelegate>(delegate);
    }

    /**
     * While the flag is clear, the stored width is returned whatever s is, so changed text needs
     * textWidthDirty set first; a null string is cached as width 0.
     */
    public final float measureTextWidth(final String s) {
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float textWidth;
        if (s == null) {
            textWidth = 0.0f;
        } else {
            textWidth = this.textPaint.measureText((CharSequence)s, 0, s.length());
        }
        this.textWidth = textWidth;
        this.textWidthDirty = false;
        return textWidth;
    }

    public final void updateTextAppearance(final TextAppearance textAppearance, final Context context) {
        final TextAppearance textAppearance2 = this.textAppearance;
        // This is an identity check: passing the same instance again does nothing, and null clears
        // the appearance and skips the paint work but still notifies the delegate.
        if (textAppearance2 != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.fetchFont(context, this.textPaint, this.fontCallback);
                final TextViewDelegate textViewDelegate = this.viewReference.get();
                if (textViewDelegate != null) {
                    // Set before updateDrawState so that call sees the delegate's current drawable
                    // state.
                    this.textPaint.drawableState = textViewDelegate.getState();
                }
                this.textAppearance.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }
            final TextViewDelegate textViewDelegate2 = this.viewReference.get();
            if (textViewDelegate2 != null) {
                textViewDelegate2.onTextChanged();
                textViewDelegate2.onStateChange(textViewDelegate2.getState());
            }
        }
    }

    public interface TextViewDelegate {
        int[] getState();
        
        boolean onStateChange(final int[] state);
        
        void onTextChanged();
    }
}
