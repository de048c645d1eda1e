/*
 * Reuses the centered dialog layout to show the block title and description, with 1.1x line
 * spacing and a medium sans-serif face on the description.
 */
package com.pelvario.live.chat.module.mine;

import android.graphics.Typeface;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.CenterDialogFragment;

public class BlockHintDialog extends CenterDialogFragment {
    @Override
    public final void initViews() {
        this.binding.text4.setText(R.string.block);
        this.binding.text1.setText(R.string.block_des);
        this.binding.text1.setLineSpacing(0, 1.1f);
        this.binding.text1.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
