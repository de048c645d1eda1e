/*
 * Marker interface over Menu with no added members, giving app menus their own type.
 */
package app.menu;

import android.view.Menu;

public interface AppMenu extends Menu {
}
