package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * Part of protobuf-javanano that its Maven Central jar leaves out: a nano message that travels
 * in an Android Parcel as its class name and its serialized bytes.
 */
public abstract class ParcelableMessageNano extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableMessageNanoCreator.writeToParcel(getClass(), this, out);
    }
}
