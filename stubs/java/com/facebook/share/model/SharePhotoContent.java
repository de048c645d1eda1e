package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/** Stand-in for the Facebook SDK's photo share: a link share plus the photos' image URLs. */
public final class SharePhotoContent extends ShareContent<SharePhotoContent, Object> {
    private final List<Uri> imageUrls;

    public SharePhotoContent(Uri contentUrl, List<String> peopleIds, String placeId, String ref, List<Uri> imageUrls) {
        super(contentUrl, peopleIds, placeId, ref);
        this.imageUrls = imageUrls;
    }

    public List<Uri> getImageUrls() {
        return imageUrls;
    }
}
