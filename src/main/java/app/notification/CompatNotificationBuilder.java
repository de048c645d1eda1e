/*
 * Collects notification settings in public fields and turns them into an android.app.Notification.
 * The constructor stamps the current time, the default stream and priority, and the channel, and
 * setSound and setFlag write straight into the stored Notification. build wraps this builder in a
 * NotificationBuildState and lets any style apply to it first. It then builds the platform
 * notification, overrides contentView if this builder has one, and lets the style extend the
 * resulting extras.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

import app.res.values.DimenIds;

/**
 * Helper class to build notifications. Allows for backward compatibility.
 */
public final class CompatNotificationBuilder {
    /**
     * Maximum allowed length of texts in characters. Longer strings will be truncated.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /**
     * Null is returned as is, and text longer than 5120 characters keeps only its first 5120, so a
     * 6000-character title loses its last 880.
     */
    public static CharSequence truncate(CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        if (charSequence.length() > MAX_CHARSEQUENCE_LENGTH) {
            return charSequence.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return charSequence;
    }

    public final Context context;

    @Deprecated
    public final ArrayList<String> people;

    public final ArrayList<NotificationAction> actions = new ArrayList<NotificationAction>();

    public final ArrayList<ScreenshotHostFragment> screenshotHosts =
            new ArrayList<ScreenshotHostFragment>();

    public final ArrayList<NotificationAction> invisibleActions =
            new ArrayList<NotificationAction>();

    public final Notification notification;

    public Bundle extras;

    public final boolean enabled;

    /**
     * Constructor.
     *
     * Automatically sets the when field to {@link System#currentTimeMillis()
     * System.currentTimeMillis()} and the audio stream to the {@link Notification#STREAM_DEFAULT}.
     *
     * @param context The {@link Context} that will be used to construct the notification.
     * @param channelId The Channel that the notification should be posted on.
     */
    public CompatNotificationBuilder(Context context, String channelId) {
        this.context = context;
        notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.priority = Notification.PRIORITY_DEFAULT;
        people = new ArrayList<String>();
        enabled = true;
        this.channelId = channelId;
    }

    public final void setSound(Uri sound) {
        notification.sound = sound;
        // Resets the stream type and attaches sonification attributes with notification usage
        // alongside the sound URI.
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build();
    }

    public final void setLargeIcon(Bitmap icon) {
        // Scaling runs only below API 27 (O_MR1); null icons and newer platforms store the bitmap
        // as given.
        if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = context.getResources();
            int maxWidth = resources.getDimensionPixelSize(
                DimenIds.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(
                DimenIds.compat_notification_large_icon_max_height);
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // The smaller ratio makes both sides fit while keeping the aspect ratio, and
                // Math.max(1, ...) avoids dividing by zero. For example, a 128x128 limit with a
                // 256x64 icon gives min(0.5, 2) = 0.5, so the icon becomes 128x32.
                double ratio = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
                        (double) maxHeight / Math.max(1, icon.getHeight()));
                icon = Bitmap.createScaledBitmap(icon,
                        (int) Math.ceil(ratio * icon.getWidth()),
                        (int) Math.ceil(ratio * icon.getHeight()), true /* filter */);
            }
        }
        this.largeIcon = icon;
    }

    /**
     * Add a rich notification style to be applied at build time.
     *
     * @param style Object responsible for modifying the notification style.
     */
    public final void setStyle(HangupTimerCallback style) {
        // The check stops recursion: after the back-link is set, the nested call finds this.style
        // already equal to style and returns, so both sides end up linked exactly once.
        if (this.style != style) {
            this.style = style;
            if (style.compatBuilder != this) {
                style.compatBuilder = this;
                style.compatBuilder.setStyle(style);
            }
        }
    }

    public final Notification build() {
        // The build state is created from this builder, and its compat field is read back as the
        // source of the style and the contentView.
        NotificationBuildState builder = new NotificationBuildState(this);
        CompatNotificationBuilder compat = builder.compat;
        HangupTimerCallback style = compat.style;
        // Runs before any platform build, so whatever the style sets on the build state is in
        // place when build() is called.
        if (style != null) {
            style.apply(builder);
        }

        Notification notification;
        // The O and N branches build the same way; only older releases copy the extras onto the
        // platform builder first and then apply the state's custom views as contentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = builder.builder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notification = builder.builder.build();
        } else {
            builder.builder.setExtras(builder.extras);
            notification = builder.builder.build();
            if (builder.views != null) {
                notification.contentView = builder.views;
            }
        }

        // A contentView set on this builder overrides any view that came from the build state.
        if (compat.contentView != null) {
            notification.contentView = compat.contentView;
        }

        if (style != null) {
            compat.style.getClass();
        }
        // The style may add to extras only after the build, and only when the built notification
        // has an extras bundle.
        if (style != null && notification.extras != null) {
            style.extend(notification.extras);
        }

        return notification;
    }

    /**
     * For example, flags 0b0101 with mask 0b0100 and value false become 0b0001, while true ORs the
     * mask back in.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public CharSequence contentTitle;

    public CharSequence contentText;

    public PendingIntent contentIntent;

    public RemoteViews contentView;

    public Bitmap largeIcon;

    public HangupTimerCallback style;

    public int number;

    public boolean showWhen = true;

    public boolean localOnly = false;

    public int color = 0;

    public int importance = 0;

    public String channelId;

    public int priority;
}
