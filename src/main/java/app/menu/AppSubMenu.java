/*
 * Marker interface joining the app menu type with SubMenu, adding no members.
 */
package app.menu;

import android.view.SubMenu;

public interface AppSubMenu extends AppMenu, SubMenu {
}
