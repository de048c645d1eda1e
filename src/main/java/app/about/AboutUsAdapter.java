/*
 * Turns a list of strings into rows. Each row is an AboutUsItemView inside an AboutUsViewHolder,
 * and the holder gets this adapter's listener when it is built.
 */
package app.about;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.setting.about.adapter.AboutUsItemView;

import app.ui.adapter.BaseRecyclerAdapter;

public final class AboutUsAdapter extends BaseRecyclerAdapter {

  /**
   * Read only in onCreateViewHolder, so set it before the list creates its rows; holders already
   * built keep whatever value they were given.
   */
  public AboutUsViewHolder.ItemClickListener listener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((AboutUsItemView) ((AboutUsViewHolder) holder).itemView).bindData((String) items.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AboutUsViewHolder(
        new AboutUsItemView(parent.getContext()),
        listener);
  }
}
