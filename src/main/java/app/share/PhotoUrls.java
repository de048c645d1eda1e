package app.share;

import android.net.Uri;

import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PhotoUrls {
    private PhotoUrls() {
    }

    /** The photos' image URLs as text for the share of call callId; null when there are no photos. */
    public static List<String> getPhotoUrls(SharePhotoContent content, UUID callId) {
        List<Uri> images = content == null ? null : content.getImageUrls();
        if (images == null) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        for (Uri image : images) {
            if (image != null) {
                urls.add(image.toString());
            }
        }
        return urls;
    }
}
