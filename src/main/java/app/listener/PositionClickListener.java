/*
 * Reports clicks as a fixed position: each listener stores the row position given at construction
 * and passes it to an OnItemClickListener on every click.
 */
package app.listener;

import android.view.View;

/**
 * Action listener for item click event.
 *
 */
public final class PositionClickListener implements View.OnClickListener {
  public final OnItemClickListener listener;
  public final int position;


  public PositionClickListener(OnItemClickListener onItemClickListener, int i) {
    listener = onItemClickListener;
    position = i;
  }


  @Override
  public void onClick(View view) {
    listener.onItemClick(position);
  }


  public interface OnItemClickListener {

    void onItemClick(int i);
  }
}
