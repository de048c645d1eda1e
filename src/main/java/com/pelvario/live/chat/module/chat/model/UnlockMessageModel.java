package com.pelvario.live.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field order in writeToParcel and the Parcel constructor must match exactly, type first and then
 * the five strings, or reading will misalign.
 */
public class UnlockMessageModel implements Parcelable {
    public final int type;
    public final String first;

    public final String second;

    public final String third;

    public final String fourth;

    public final String fifth;

    public UnlockMessageModel(int type, String first, String second, String third, String fourth, String fifth) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.first);
        dest.writeString(this.second);
        dest.writeString(this.third);
        dest.writeString(this.fourth);
        dest.writeString(this.fifth);
    }

    /**
     * Reads in the same order as writeToParcel; any string that was written as null comes back
     * null.
     */
    public UnlockMessageModel(Parcel in) {
        this.type = in.readInt();
        this.first = in.readString();
        this.second = in.readString();
        this.third = in.readString();
        this.fourth = in.readString();
        this.fifth = in.readString();
    }

    public static final Parcelable.Creator<UnlockMessageModel> CREATOR = new Parcelable.Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel source) {
            return new UnlockMessageModel(source);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
