/*
 * Item callbacks: a long press receives the view and a JidHolder, and a click receives the item.
 */
package listener;

import android.view.View;

import app.target.JidHolder;

public interface ItemBinder {
    void onItemLongClick(View view, JidHolder jidHolder);

    void onItemClick(Object obj);
}
