/*
 * Empty final class; NotificationAction declares its remoteInputs array with this type.
 */
package app.notification;

public final class ActionExtender  {
}
