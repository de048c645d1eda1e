/*
 * Marker type for the object that hosts the settings list; it declares no methods.
 */
package app.settings.ui;

public interface SettingsHost {
}
