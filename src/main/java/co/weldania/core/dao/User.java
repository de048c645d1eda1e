package co.weldania.core.dao;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import androidx.activity.AppHelper;

import co.weldania.core.types.AnchorVideoInfo;
import entity.Entity;

/**
 * A chat user, keyed by its bare jid (entity id). Profile values live in a JSON metadata column,
 * under the keys UserProfile reads.
 */
public class User implements Entity {
    public static final String NAME = "name";
    public static final String AVATAR = "pictureURL";
    public static final String COUNTRY_CODE = "country-code";
    public static final String DATE_OF_BIRTH = "date-of-birth";
    public static final String ABOUT = "about";
    public static final String TALENT = "talent";
    public static final String WELCOME = "welcome";
    public static final String GODDESS_COVER = "goddesscover";
    public static final String LANG = "lang";
    public static final String ALBUMS = "albums";
    public static final String GENDER = "gender";
    public static final String VIDEO = "video";
    public static final String TAGS = "tags";
    public static final String CONTACT_TYPE = "contactType";

    private Long id;
    private String entityID;
    private String metadata;

    private transient DaoSession daoSession;

    public User() {
    }

    public User(Long id, String entityID, String metadata) {
        this.id = id;
        this.entityID = entityID;
        this.metadata = metadata;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getEntityID() {
        return entityID;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    private JSONObject meta() {
        if (!TextUtils.isEmpty(metadata)) {
            try {
                return new JSONObject(metadata);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    public String metaStringForKey(String key) {
        JSONObject meta = meta();
        return meta.isNull(key) ? null : meta.optString(key, null);
    }

    public void setMetaString(String key, String value) {
        JSONObject meta = meta();
        try {
            if (value == null) {
                meta.remove(key);
            } else {
                meta.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        metadata = meta.toString();
    }

    /**
     * Copies every key of the given JSON metadata over this user's values.
     */
    public void updateMetadata(JSONObject values) {
        Iterator<String> keys = values.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            setMetaString(key, values.optString(key, null));
        }
    }

    private static String join(List<String> list) {
        return list == null ? null : TextUtils.join(",", list);
    }

    private List<String> listForKey(String key) {
        String value = metaStringForKey(key);
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    private long longForKey(String key) {
        try {
            String value = metaStringForKey(key);
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isMe() {
        String current = AppHelper.chatSession().getCurrentUserEntityID();
        return entityID != null && entityID.equals(current);
    }

    public String getName() { return metaStringForKey(NAME); }
    public void setName(String name) { setMetaString(NAME, name); }
    public String getRemarkName() { return metaStringForKey("remark-name"); }
    public void setRemarkName(String remarkName) { setMetaString("remark-name", remarkName); }
    public String getAvatarURL() { return metaStringForKey(AVATAR); }
    public void setAvatarURL(String url) { setMetaString(AVATAR, url); }
    public String getCountryCode() { return metaStringForKey(COUNTRY_CODE); }
    public void setCountryCode(String code) { setMetaString(COUNTRY_CODE, code); }
    public String getDateOfBirth() { return metaStringForKey(DATE_OF_BIRTH); }
    public void setDateOfBirth(String date) { setMetaString(DATE_OF_BIRTH, date); }
    public String getAboutMe() { return metaStringForKey(ABOUT); }
    public void setAboutMe(String about) { setMetaString(ABOUT, about); }
    public String getTalent() { return metaStringForKey(TALENT); }
    public void setTalent(String talent) { setMetaString(TALENT, talent); }
    public String getWelcome() { return metaStringForKey(WELCOME); }
    public void setWelCome(String welcome) { setMetaString(WELCOME, welcome); }
    public String getGoddnessUrl() { return metaStringForKey(GODDESS_COVER); }
    public void setGoddnessUrl(String url) { setMetaString(GODDESS_COVER, url); }
    public String getLang() { return metaStringForKey(LANG); }
    public void setLang(String lang) { setMetaString(LANG, lang); }
    public String getEmail() { return metaStringForKey("email"); }
    public void setEmail(String email) { setMetaString("email", email); }
    public String getPhoneNumber() { return metaStringForKey("phone"); }
    public void setPhoneNumber(String phone) { setMetaString("phone", phone); }
    public String getTimeZone() { return metaStringForKey("time-zone"); }
    public void setTimeZone(String timeZone) { setMetaString("time-zone", timeZone); }
    public String getDeviceCountry() { return metaStringForKey("device-country"); }
    public void setDeviceCountry(String country) { setMetaString("device-country", country); }
    public String getPresenceSubscription() { return metaStringForKey("presence-subscription"); }
    public void setPresenceSubscription(String type) { setMetaString("presence-subscription", type); }
    public String getAvailability() { return metaStringForKey("availability"); }
    public void setAvailability(String availability) { setMetaString("availability", availability); }
    public String getStatus() { return metaStringForKey("status"); }
    public void setStatus(String status) { setMetaString("status", status); }
    public String getExt1() { return metaStringForKey("ext1"); }
    public void setExt1(String ext) { setMetaString("ext1", ext); }
    public String getExt2() { return metaStringForKey("ext2"); }
    public void setExt2(String ext) { setMetaString("ext2", ext); }
    public String getExt3() { return metaStringForKey("ext3"); }
    public void setExt3(String ext) { setMetaString("ext3", ext); }
    public String getExt4() { return metaStringForKey("ext4"); }
    public void setExt4(String ext) { setMetaString("ext4", ext); }
    public String getExt5() { return metaStringForKey("ext5"); }
    public void setExt5(String ext) { setMetaString("ext5", ext); }

    public int getGender() { return (int) longForKey(GENDER); }
    public void setGender(int gender) { setMetaString(GENDER, String.valueOf(gender)); }
    public long getLikeCount() { return longForKey("liked-count"); }
    public void setLikedCount(long count) { setMetaString("liked-count", String.valueOf(count)); }
    public int getAddedCount() { return (int) longForKey("added-count"); }
    public void setAddedCount(int count) { setMetaString("added-count", String.valueOf(count)); }

    public Boolean getOnline() {
        String value = metaStringForKey("online");
        return value == null ? null : Boolean.valueOf(value);
    }

    public void setOnline(Boolean online) { setMetaString("online", online == null ? null : online.toString()); }

    public Date getLastOnline() {
        long time = longForKey("last-online");
        return time == 0 ? null : new Date(time);
    }

    public void setLastOnline(Date date) { setMetaString("last-online", date == null ? null : String.valueOf(date.getTime())); }

    public List<String> getTags() { return listForKey(TAGS); }
    public void setTags(List<String> tags) { setMetaString(TAGS, join(tags)); }
    public List<String> getAlbums() { return listForKey(ALBUMS); }
    public void setAlbums(List<String> albums) { setMetaString(ALBUMS, join(albums)); }

    public AnchorVideoInfo getVideo() {
        List<String> infos = listForKey(VIDEO);
        return infos.size() >= 3 ? new AnchorVideoInfo(infos.get(0), infos.get(1), infos.get(2), 0) : null;
    }

    public void setVideo(AnchorVideoInfo video) {
        setMetaString(VIDEO, video == null ? null : video.avatarUrl + "," + video.videoUrl + "," + video.checksum);
    }

    /**
     * Writes this user's current values to the database.
     */
    public void update() {
        DaoCore.updateEntity(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        return entityID != null && entityID.equals(other.entityID);
    }

    @Override
    public int hashCode() {
        return entityID == null ? 0 : entityID.hashCode();
    }
}
