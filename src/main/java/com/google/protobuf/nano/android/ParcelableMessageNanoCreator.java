package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/**
 * Part of protobuf-javanano that its Maven Central jar leaves out: rebuilds a nano message from
 * the class name and bytes that {@link ParcelableMessageNano#writeToParcel} wrote.
 */
public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private static final String TAG = "PMNCreator";

    private final Class<T> mClazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        mClazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            T proto = (T) Class.forName(className, false, mClazz.getClassLoader())
                    .getConstructor().newInstance();
            MessageNano.mergeFrom(proto, data);
            return proto;
        } catch (Exception e) {
            Log.e(TAG, "Exception trying to create proto from parcel", e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(mClazz, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> clazz, MessageNano message, Parcel out) {
        out.writeString(clazz.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
