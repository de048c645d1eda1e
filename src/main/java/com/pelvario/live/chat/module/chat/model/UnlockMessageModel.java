/*
 * Holds a price, a url, a partner jid, a message id, a category and a timestamp, and makes them
 * passable between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order: the int first, then the five strings. CREATOR rebuilds
 * instances through that constructor.
 */
package com.pelvario.live.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlockMessageModel implements Parcelable {
    public final int price;
    public final String url;

    public final String targetJid;

    public final String messageId;

    public final String category;

    public final String timestamp;

    public UnlockMessageModel(int price, String url, String targetJid, String messageId, String category, String timestamp) {
        this.price = price;
        this.url = url;
        this.targetJid = targetJid;
        this.messageId = messageId;
        this.category = category;
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. A new field has to go at the
        // same position in both places, or every later read shifts.
        dest.writeInt(this.price);
        dest.writeString(this.url);
        dest.writeString(this.targetJid);
        dest.writeString(this.messageId);
        dest.writeString(this.category);
        dest.writeString(this.timestamp);
    }

    /**
     * Reads the fields back in writeToParcel's order; strings written as null come back as null.
     */
    public UnlockMessageModel(Parcel in) {
        this.price = in.readInt();
        this.url = in.readString();
        this.targetJid = in.readString();
        this.messageId = in.readString();
        this.category = in.readString();
        this.timestamp = in.readString();
    }

    public static final Parcelable.Creator<UnlockMessageModel> CREATOR = new Parcelable.Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel source) {
            return new UnlockMessageModel(source);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            // Only allocates an array of nulls, which Parcel uses when reading arrays of this
            // type.
            return new UnlockMessageModel[size];
        }
    };
}
