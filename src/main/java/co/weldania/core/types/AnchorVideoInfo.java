package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One video of an anchor: its cover, its address and the checksum that identifies it when bought.
 */
public class AnchorVideoInfo implements Parcelable {
    public String avatarUrl;
    public String videoUrl;
    public String checksum;
    public String videoId;
    public int price;
    public int unlockPrice;
    public boolean isPublic;
    public boolean paid;

    public AnchorVideoInfo(String avatarUrl, String videoUrl, String checksum) {
        this(avatarUrl, videoUrl, checksum, 0);
    }

    public AnchorVideoInfo(String avatarUrl, String videoUrl, String checksum, int price) {
        this.avatarUrl = avatarUrl;
        this.videoUrl = videoUrl;
        this.checksum = checksum;
        this.price = price;
    }

    protected AnchorVideoInfo(Parcel in) {
        avatarUrl = in.readString();
        videoUrl = in.readString();
        checksum = in.readString();
        videoId = in.readString();
        price = in.readInt();
        unlockPrice = in.readInt();
        isPublic = in.readByte() != 0;
        paid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeString(videoUrl);
        dest.writeString(checksum);
        dest.writeString(videoId);
        dest.writeInt(price);
        dest.writeInt(unlockPrice);
        dest.writeByte((byte) (isPublic ? 1 : 0));
        dest.writeByte((byte) (paid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };
}
