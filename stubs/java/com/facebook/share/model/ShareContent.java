package com.facebook.share.model;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's share content model (a sign-in/sharing service that can't be had
 * here): the link, people, place and ref a share carries.
 */
public abstract class ShareContent<P extends ShareContent<P, E>, E> {
    private final Uri contentUrl;
    private final List<String> peopleIds;
    private final String placeId;
    private final String ref;

    protected ShareContent(Uri contentUrl, List<String> peopleIds, String placeId, String ref) {
        this.contentUrl = contentUrl;
        this.peopleIds = peopleIds;
        this.placeId = placeId;
        this.ref = ref;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public List<String> getPeopleIds() {
        return peopleIds;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getRef() {
        return ref;
    }
}
