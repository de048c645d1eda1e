// Stand-in for the GarriMex customer-support SDK (not available): the push service a token is for.
package net.garrimex.config.enums;

public enum PushPlatform {
    FIREBASE
}
