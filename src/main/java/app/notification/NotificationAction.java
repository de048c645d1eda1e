/*
 * Describes one notification button: an optional icon, a title cut to 5120 characters, the intent
 * to fire and an empty extras bundle, with fixed defaults for the other flags.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public NotificationAction(int iconId, String charSequence, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        // An icon id of 0 means no icon; any other id makes a resource icon with null resources
        // and an empty package name.
        if (iconId == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.createWithResource(null, "", iconId);
        }
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconResId is read from the icon only when it reports type 2, and otherwise stays 0.
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        this.title = CompatNotificationBuilder.truncate(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        // remoteInputs is always null, so the action carries no input fields.
        this.remoteInputs = null;
        this.showsUserInterface = true;
        this.semanticAction = 0;
        this.allowGeneratedReplies = true;
        this.authenticationRequired = false;
        this.isContextual = false;
    }

    public IconCompat icon;

    @Deprecated
    public int iconResId;

    public final CharSequence title;

    public final PendingIntent actionIntent;

    public final Bundle extras;

    public boolean allowGeneratedReplies;

    public final ActionExtender[] remoteInputs;

    public final boolean showsUserInterface;

    public final int semanticAction;

    public final boolean authenticationRequired;

    public final boolean isContextual;
}
