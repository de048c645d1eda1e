/*
 * Holds one chat user's profile as an observable, parcelable model and converts it to and from the
 * core User record and a JSON metadata string. Data enters through convert(User), which copies
 * field by field via covert, or through convert(String, String), which parses JSON into a map and
 * reads string values by key. reverseToUser copies most fields back into a new User. Setters that
 * call notifyPropertyChanged alert data-binding observers, while the rest change state silently.
 * Roster types are kept as the ints 0 to 4 and mapped to and from strings, and static helpers
 * decide which chat actions each one allows. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.pelvario.live.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import co.weldania.core.dao.JsonHelper;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.databinding.BaseObservable;

public class UserProfile extends BaseObservable implements Parcelable, Cloneable {

    /**
     * The user is male.
     */
    public static final int MALE = 1;
    /**
     * The user is female.
     */
    public static final int FEMALE = 2;
    /**
     * Nothing of the gender of the user is known.
     */
    public static final int UNKNOWN = 0;

    /**
     * This constants indicate that no presence subscription is taken each
     * other.
     * <p>
     *     It means:
     *     <pre>
     *         <em>
     *         老板本身没有关注此用户
     *         老板没有被此用户关注
     *         </em>
     *     </pre>
     */
    public static final int ROSTER_NONE = 0;
    /**
     * This constants indicate that you are subscribed the to the other
     * person presence information.
     * <p>
     *     It means:
     *     <pre>
     *         <em>
     *         老板本身关注此用户
     *         老板没有被此用户关注
     *         </em>
     *     </pre>
     */
    public static final int ROSTER_TO = 1;
    /**
     * This constants indicate that the other person is subscribed to your
     * presence information.
     * <p>
     *     It means:
     *     <pre>
     *         <em>
     *             老板本身没有关注此用户
     *             老板被此用户关注
     *         </em>
     *     </pre>
     */
    public static final int ROSTER_FROM = 2;
    /**
     * This constants indicate that you are both subscribed to each others
     * presence information.
     * <p>
     *     It means:
     *     <pre>
     *         <em>
     *         老板本身关注此用户
     *         老板被此用户关注
     *         </em>
     *     </pre>
     */
    public static final int ROSTER_BOTH = 3;
    /**
     * This constants indicate that the presence subscription of each other
     * was removed.
     * <p>
     *     It means:
     *     <pre>
     *         <em>
     *         老板本身没有关注此用户
     *         老板没有被此用户关注
     *         </em>
     *     </pre>
     */
    public static final int ROSTER_REMOVE = 4;

    /**
     * Parcelable entry point: createFromParcel hands the parcel to the Parcel constructor, whose
     * read order mirrors writeToParcel.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    /**
     * Filled only from User.getId in covert and from a parcel. It stays 0 when the User id is
     * null, and reverseToUser does not copy it back.
     */
    private long vChatId;
    private String jId;
    private String avatarUrl;
    private String name;
    private String remarkName;
    private String email;

    /**
     * Holds MALE, FEMALE or UNKNOWN; the default 0 equals UNKNOWN.
     */
    private int gender;
    private Birthday birthday;
    private String countryCode;

    private String timeZone;
    private boolean isOnline;
    /**
     * Epoch milliseconds taken from Date.getTime in covert; stays 0 when the User has no
     * last-online date.
     */
    private long lastOnlineTime;

    private String phoneNumber;
    private long likedCount;

    /**
     * Holds a ROSTER_ constant. The default 0 is ROSTER_NONE, which is also what convert(String,
     * String) leaves in place, since it never sets this field.
     */
    private int rosterType;

    private String about;
    private String talent;
    private String welcome;

    /**
     * Created non-null so the Parcel constructor can read into these lists and equals can call
     * getTags().equals. setTags and setAlbums store whatever list they are given.
     */
    private List<String> tags = new ArrayList<>();
    private List<String> albums = new ArrayList<>();
    private AnchorVideoInfo video;

    private String goddessCoverUrl;
    private String language;

    private String deviceCountry;

    /**
     * Opaque strings carried through covert, reverseToUser and the parcel; equals ignores them.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    /**
     * Set only by setVip and the parcel. Neither conversion from User or JSON, nor reverseToUser,
     * reads or writes it.
     */
    private boolean isVip;

    public UserProfile() {
    }

    /**
     * Null in gives null out. Otherwise a fresh profile is filled by covert, which returns that
     * same instance.
     */
    public static UserProfile convert(User user) {
        if (user == null) return null;
        UserProfile profile = new UserProfile();
        return profile.covert(user);
    }

    /**
     * Builds a short log line such as profile{jid:a@x name:Ann roster:both} for a profile whose
     * roster is ROSTER_BOTH. A null jid or name prints as the text null.
     */
    public static String formatProfile(UserProfile profile) {
         return new StringBuffer("profile{")
                .append("jid:").append(profile.jId).append(" ")
                .append("name:").append(profile.name).append(" ")
                .append("roster:").append(getRosterTypeString(profile.getRosterType()))
                .append("}")
                .toString();
    }

    /**
     * Null stays null and an empty list gives the text empty. Otherwise every entry is followed by
     * a semicolon, so [a, b] becomes {a;b;}.
     */
    public static String formatTags(List<String> tags) {
        if (tags == null) return null;
        if (tags.size() == 0) return "empty";
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        for (int i = 0; i < tags.size(); i++) {
            buffer.append(tags.get(i));
            buffer.append(";");
        }
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Splits the albums value on commas, so a,b gives [a, b], and the list from Arrays.asList is
     * fixed-size. A missing key gives a new empty ArrayList.
     */
    public static List<String> getAlbums(Map<String, Object> metas) {
        String albumsString = metaStringForKey("albums", metas);
        if (albumsString != null) {
            return Arrays.asList(albumsString.split(","));
        }
        return new ArrayList<>(0);
    }

    /**
     * Matches case-sensitively: male gives MALE (1), female gives FEMALE (2), and anything else,
     * including a missing key, gives UNKNOWN (0).
     */
    public static int getGender(Map<String, Object> metas) {
        String gender = metaStringForKey("gender", metas);
        if (TextUtils.equals(gender, "male")) return MALE;
        if (TextUtils.equals(gender, "female")) return FEMALE;
        return UNKNOWN;
    }

    /**
     * Inverse of getRosterType for the five known constants. Any other int also yields none, so 7
     * round-trips to ROSTER_NONE.
     */
    public static String getRosterTypeString(int rosterType) {
        switch (rosterType) {
            case ROSTER_NONE:
                return "none";
            case ROSTER_TO:
                return "to";
            case ROSTER_FROM:
                return "from";
            case ROSTER_BOTH:
                return "both";
            case ROSTER_REMOVE:
                return "remove";
            default:
                return "none";
        }
    }

    /**
     * Case-sensitive match on from, to, both and remove. Null, none and any other text give
     * ROSTER_NONE.
     */
    public static int getRosterType(String rosterType) {
        if (TextUtils.equals(rosterType, "from")) {
            return ROSTER_FROM;
        }

        if (TextUtils.equals(rosterType, "to")) {
            return ROSTER_TO;
        }

        if (TextUtils.equals(rosterType, "both")) {
            return ROSTER_BOTH;
        }

        if (TextUtils.equals(rosterType, "remove")) {
            return ROSTER_REMOVE;
        }

        return ROSTER_NONE;
    }

    /**
     * Expects comma-separated values in groups of three and builds an AnchorVideoInfo from the
     * first group only, passing 0 as the last argument; a missing key gives null.
     */
    public static AnchorVideoInfo getVideo(Map<String, Object> metas) {
        String videoInfoString = metaStringForKey("video", metas);
        if (videoInfoString != null) {
            String[] infos = videoInfoString.split(",");
            // Example: a,b,c and a,b,c,d,e,f both use a, b and c, while a,b gives null.
            // String.split drops trailing empty parts, so a,b, counts as two values and also gives
            // null.
            if (infos.length > 0 && infos.length % 3 == 0) {
                return new AnchorVideoInfo(infos[0], infos[1], infos[2], 0);
            }
        }
        return null;
    }

    /**
     * Non-text messages need mutual subscription (ROSTER_BOTH), which is stricter than the rule
     * for text messages.
     */
    public static boolean canSendNotTextMessage(int rosterType) {
        return isFriend(rosterType);
    }

    /**
     * Text messages, starting a conversation and showing messages (the next two methods) all
     * accept any one-way or mutual subscription; ROSTER_NONE and ROSTER_REMOVE refuse.
     */
    public static boolean canSendTextMessage(int rosterType) {
        return rosterType == ROSTER_FROM || rosterType == ROSTER_TO || rosterType == ROSTER_BOTH;
    }

    public static boolean canStartConversation(int rosterType) {
        return rosterType == ROSTER_FROM || rosterType == ROSTER_TO || rosterType == ROSTER_BOTH;
    }

    /**
     * The camera view, like isFriend, requires ROSTER_BOTH.
     */
    public static boolean canShowVideoCam(int rosterType) {
        return rosterType == ROSTER_BOTH;
    }

    public static boolean canShowMessage(int rosterType) {
        return rosterType == ROSTER_FROM || rosterType == ROSTER_TO || rosterType == ROSTER_BOTH;
    }

    public static boolean isFriend(int rosterType) {
        return rosterType == ROSTER_BOTH;
    }

    /**
     * True for exactly one direction of subscription, so it never overlaps isFriend.
     */
    public static boolean isHalfFriend(int rosterType) {
        return rosterType == ROSTER_FROM || rosterType == ROSTER_TO;
    }

    /**
     * metas must not be null, and the value under key must be a String or absent, because the cast
     * throws ClassCastException for any other type.
     */
    public static String metaStringForKey(String key, Map<String, Object> metas) {
        return (String) metas.get(key);
    }

    /**
     * Null-safe wrapper around reverseToUser.
     */
    public static User toUser(UserProfile profile) {
        if (profile == null) return null;
        else return profile.reverseToUser();
    }

    /**
     * Untyped variant that casts its argument to User before filling this profile; a non-User
     * argument throws ClassCastException.
     */
    public Object covert(Object o) {
        return covert((User) o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the id, contact, birthday, gender, likes, locale, presence, tags and roster fields.
     * about, talent, welcome, albums, video, cover url, language, device country, the ext values
     * and isVip do not affect equality.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        UserProfile that = (UserProfile) object;

        // Tags compare as lists, so order and duplicates matter, and this profile's tags must be
        // non-null for the call to succeed.
        return !(vChatId != that.vChatId || !TextUtils.equals(getJId(), that.getJId()) ||
                !TextUtils.equals(getName(), that.getName()) ||
                !TextUtils.equals(getRemarkName(), that.getRemarkName()) ||
                !TextUtils.equals(getAvatarUrl(), that.getAvatarUrl()) ||
                !TextUtils.equals(getEmail(), that.getEmail()) ||
                !TextUtils.equals(getPhoneNumber(), that.getPhoneNumber()) ||
                !equalsBirthday(that.getBirthday()) ||
                getGender() != that.getGender() ||
                getLikedCount() != that.getLikedCount() ||
                !TextUtils.equals(getCountryCode(), that.getCountryCode()) ||
                !TextUtils.equals(getTimeZone(), that.getTimeZone()) ||
                isOnline() != that.isOnline() ||
                getLastOnlineTime() != that.getLastOnlineTime() ||
                !getTags().equals(that.getTags()) ||
                getRosterType() != that.getRosterType());
    }

    public String getAbout() {
        return about;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public String getEmail() {
        return email;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Maps MALE to "male" and every other value to "female".
     */
    public String getGenderStr() {
        return gender == MALE ? "male" : "female";
    }

    public String getGoddessCoverUrl() {
        return goddessCoverUrl;
    }

    public String getJId() {
        return jId;
    }

    public String getLanguage() {
        return language;
    }

    public long getLastOnlineTime() {
        return lastOnlineTime;
    }

    public long getLikedCount() {
        return likedCount;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public int getRosterType() {
        return rosterType;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTalent() {
        return talent;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public long getVChatId() {
        return vChatId;
    }

    public String getWelcome() {
        return welcome;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Untyped counterpart of reverseToUser, as covert(Object) is of covert(User).
     */
    public Object reverse() {
        return reverseToUser();
    }

    /**
     * Setters that call notifyPropertyChanged pass a fixed binding field id so bound views
     * refresh. setAlbums, setDeviceCountry, setLanguage, setVideo, setVip and the ext setters do
     * not notify, so bindings to those values do not update on change.
     */
    public void setAbout(String about) {
        this.about = about;
        notifyPropertyChanged(1);
    }

    public void setAlbums(List<String> albums) {
        this.albums = albums;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(3);
    }

    public void setBirthday(Birthday birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(4);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(9);
    }

    public void setDeviceCountry(String deviceCountry) {
        this.deviceCountry = deviceCountry;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(10);
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(13);
    }

    public void setGoddessCoverUrl(String goddessCoverUrl) {
        this.goddessCoverUrl = goddessCoverUrl;
        notifyPropertyChanged(15);
    }

    public void setJId(String jId) {
        this.jId = jId;
        notifyPropertyChanged(32);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastOnlineTime(long lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
        notifyPropertyChanged(33);
    }

    public void setLikedCount(long likedCount) {
        this.likedCount = likedCount;
        notifyPropertyChanged(34);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(42);
    }


    public void setOnline(boolean online) {
        isOnline = online;
        notifyPropertyChanged(45);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(48);
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
        notifyPropertyChanged(49);
    }


    public void setRosterType(int rosterType) {
        this.rosterType = rosterType;
        notifyPropertyChanged(50);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        notifyPropertyChanged(57);
    }

    public void setTalent(String talent) {
        this.talent = talent;
        notifyPropertyChanged(58);
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        notifyPropertyChanged(60);
    }

    public void setVChatId(long vChatId) {
        this.vChatId = vChatId;
        notifyPropertyChanged(65);
    }

    public void setVideo(AnchorVideoInfo video) {
        this.video = video;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
        notifyPropertyChanged(66);
    }

    /**
     * Write order is the contract with the Parcel constructor. Adding, removing or reordering a
     * field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(vChatId);
        dest.writeString(jId);
        dest.writeString(avatarUrl);

        dest.writeString(name);
        dest.writeString(remarkName);
        dest.writeString(email);

        dest.writeInt(gender);
        // A nested parcelable is written along with its class name, and a null birthday or video
        // comes back as null.
        dest.writeParcelable(birthday, flags);
        dest.writeString(countryCode);

        dest.writeString(timeZone);
        dest.writeLong(likedCount);
        dest.writeLong(lastOnlineTime);
        // Booleans travel as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(isOnline ? 1 : 0);

        dest.writeString(phoneNumber);
        dest.writeInt(rosterType);
        dest.writeStringList(tags);

        dest.writeString(about);
        dest.writeString(talent);
        dest.writeString(welcome);

        dest.writeStringList(albums);
        dest.writeParcelable(video, flags);
        dest.writeString(goddessCoverUrl);

        dest.writeString(language);

        dest.writeString(deviceCountry);
        dest.writeString(ext1);
        dest.writeString(ext2);
        dest.writeString(ext3);
        dest.writeString(ext4);
        dest.writeString(ext5);
        dest.writeInt(isVip ? 1 : 0);
    }

    /**
     * Copies User fields through the public setters, so each notifying setter fires as it goes.
     * The User must not be null.
     */
    public UserProfile covert(User user) {
        // A null id leaves vChatId as it was, which is 0 for a fresh profile.
        if (user.getId() != null) {
            setVChatId(user.getId());
        }

        setJId(user.getEntityID());
        setName(user.getName());
        setRemarkName(user.getRemarkName());
        setCountryCode(user.getCountryCode());

        Boolean online = user.getOnline();
        // A null online flag is read as offline rather than being unboxed.
        setOnline(online != null ? online : false);

        setLikedCount(user.getLikeCount());

        String dob = user.getDateOfBirth();
        // A date of birth that fails parsing, for example 1990-05 or 1990-ab-01, is swallowed and
        // leaves birthday unchanged.
        if (!TextUtils.isEmpty(dob)) {
            try {
                setBirthday(Birthday.parseFormatedString(dob));
            }catch (Exception ignore){}
        }

        setEmail(user.getEmail());
        setPhoneNumber(user.getPhoneNumber());

        Date lastOnline = user.getLastOnline();
        // Without a last-online date the previous value is kept, which is 0 for a fresh profile.
        if (lastOnline !=null) {
            setLastOnlineTime(lastOnline.getTime());
        }

        setGender(user.getGender());
        setTimeZone(user.getTimeZone());

        setTags(user.getTags());
        setAvatarUrl(user.getAvatarURL());

        // The presence subscription text is mapped to an int, so unknown text becomes ROSTER_NONE.
        setRosterType(getRosterType(user.getPresenceSubscription()));
        setAbout(user.getAboutMe());

        setTalent(user.getTalent());
        setWelcome(user.getWelcome());

        setAlbums(user.getAlbums());
        setVideo(user.getVideo());

        setGoddessCoverUrl(user.getGoddnessUrl());

        setDeviceCountry(user.getDeviceCountry());

        setExt1(user.getExt1());
        setExt2(user.getExt2());
        setExt3(user.getExt3());
        setExt4(user.getExt4());
        setExt5(user.getExt5());

        setLanguage(user.getLang());

        // Returning this lets convert(User) pass the filled profile straight back.
        return this;
    }

    /**
     * Builds a new User from this profile's fields. vChatId and isVip are not set on it.
     */
    public User reverseToUser() {
        User user = new User();

        user.setEntityID(getJId());
        user.setName(getName());
        user.setRemarkName(getRemarkName());
        user.setCountryCode(getCountryCode());
        user.setOnline(isOnline());
        user.setLikedCount(getLikedCount());
        // The birthday becomes zero-padded yyyy-MM-dd text, so Birthday(1990, 5, 7) is written as
        // 1990-05-07. No birthday writes null.
        user.setDateOfBirth(getBirthday() != null ? getBirthday().toFormatedString() : null);
        user.setEmail(getEmail());
        user.setPhoneNumber(getPhoneNumber());
        // A Date is always set, so an unset lastOnlineTime of 0 becomes the epoch rather than
        // null.
        user.setLastOnline(new Date(getLastOnlineTime()));
        user.setGender(getGender());
        user.setTimeZone(getTimeZone());

        user.setTags(getTags());
        user.setAvatarURL(getAvatarUrl());

        // The roster int goes back to its text form; out-of-range values become none.
        user.setPresenceSubscription(getRosterTypeString(getRosterType()));
        user.setAboutMe(getAbout());

        user.setTalent(getTalent());
        user.setWelCome(getWelcome());

        user.setAlbums(getAlbums());
        user.setVideo(getVideo());

        user.setGoddnessUrl(getGoddessCoverUrl());

        user.setDeviceCountry(getDeviceCountry());

        user.setExt1(getExt1());
        user.setExt2(getExt2());
        user.setExt3(getExt3());
        user.setExt4(getExt4());
        user.setExt5(getExt5());

        user.setLang(getLanguage());

        return user;
    }


    /**
     * Null or empty input returns null. Unparseable JSON leaves the map empty, so only jid is set,
     * with UNKNOWN gender, empty albums and a null video.
     */
    public static UserProfile convert(String jid, String metaDataStr) {
        if (TextUtils.isEmpty(metaDataStr)) return null;

        Map<String, Object> metaData = new HashMap<>();
        // The empty map stays in place when the JSONObject constructor throws JSONException.
        try {
            JSONObject jsonObject = new JSONObject(metaDataStr);
            metaData = JsonHelper.toMap(jsonObject);
        } catch (JSONException e) {
        }

        UserProfile profile = new UserProfile();
        profile.setJId(jid);
        // Keys read are name, country-code, date-of-birth, gender, pictureURL, about, talent,
        // welcome, albums, video, goddesscover and lang, and each must hold a String if present.
        // Roster, presence and tags are left at their defaults.
        profile.setName(metaStringForKey("name", metaData));
        profile.setCountryCode(metaStringForKey("country-code", metaData));
        String dob = metaStringForKey("date-of-birth", metaData);
        if (!TextUtils.isEmpty(dob)) {
            try {
                profile.setBirthday(Birthday.parseFormatedString(dob));
            }catch (Exception ignore){
            }
        }
        profile.setGender(getGender(metaData));
        profile.setAvatarUrl(metaStringForKey("pictureURL", metaData));
        profile.setAbout(metaStringForKey("about", metaData));
        profile.setTalent(metaStringForKey("talent", metaData));
        profile.setWelcome(metaStringForKey("welcome", metaData));
        profile.setAlbums(getAlbums(metaData));
        profile.setVideo(getVideo(metaData));
        profile.setGoddessCoverUrl(metaStringForKey("goddesscover", metaData));
        profile.setLanguage(metaStringForKey("lang", metaData));

        return profile;
    }

    /**
     * Reads the Parcelable content from the parcel
     *
     * @param in a {@link Parcel} from which this object reads the values
     */
    public UserProfile(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. Note that likedCount comes
        // before lastOnlineTime in both.
        vChatId = in.readLong();
        jId = in.readString();
        avatarUrl = in.readString();
        name = in.readString();
        remarkName = in.readString();
        email = in.readString();

        gender = in.readInt();
        birthday = in.readParcelable(Birthday.class.getClassLoader());
        countryCode = in.readString();

        timeZone = in.readString();
        likedCount = in.readLong();
        lastOnlineTime = in.readLong();
        isOnline = in.readInt() == 1;

        phoneNumber = in.readString();
        rosterType = in.readInt();
        // Field initializers have already run, so tags and albums are non-null lists for
        // readStringList to fill.
        in.readStringList(tags);

        about = in.readString();
        talent = in.readString();
        welcome = in.readString();

        in.readStringList(albums);
        video = in.readParcelable(AnchorVideoInfo.class.getClassLoader());
        goddessCoverUrl = in.readString();

        language = in.readString();

        deviceCountry = in.readString();
        ext1 = in.readString();
        ext2 = in.readString();
        ext3 = in.readString();
        ext4 = in.readString();
        ext5 = in.readString();
        isVip = in.readInt() == 1;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public AnchorVideoInfo getVideo() {
        return video;
    }

    /**
     * Null-safe birthday comparison: two nulls match, and a null on only one side does not.
     */
    private boolean equalsBirthday(Birthday birthday) {
        if (getBirthday() != null) {
            return getBirthday().equals(birthday);
        }else{
            return birthday == null;
        }
    }

    /**
     * Calendar date held as plain ints with no range checks. Its text form is yyyy-MM-dd, and it
     * equals another Birthday when year, month and day all match.
     */
    public static class Birthday implements Parcelable {

        public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
            @Override
            public Birthday createFromParcel(Parcel in) {
                return new Birthday(in);
            }

            @Override
            public Birthday[] newArray(int size) {
                return new Birthday[size];
            }
        };

        public int year;
        public int month;
        public int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * @param value "yyyy-MM-dd"
         * @return Birthday
         * @throws IllegalArgumentException if format is invalid
         */
        public static Birthday parseFormatedString(String value) throws IllegalArgumentException{
            if (TextUtils.isEmpty(value)) throw new IllegalArgumentException();

            // Needs exactly three dash-separated parts, so 1990-05 fails. A leading minus, as in
            // -1990-05-07, yields four parts and fails too.
            String[] split = value.split("-");
            if (split == null || split.length != 3) {
                throw new IllegalArgumentException("Birthday format is invalid:" + value);
            }

            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, for non-numeric parts. Values such as 2000-13-40 are
            // accepted unchecked.
            int year = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]);
            int day = Integer.parseInt(split[2]);

            return new Birthday(year, month, day);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            Birthday birthday = (Birthday) object;

            return !(year != birthday.year || month != birthday.month || day != birthday.day);

        }

        /**
         * Pads to four, two and two digits, so Birthday(990, 5, 7) gives 0990-05-07.
         * parseFormatedString reads this text back to the same values.
         */
        public String toFormatedString() {
            return String.format("%04d-%02d-%02d", year, month, day);
        }

        @Override
        public String toString() {
            // Produces the same text as toFormatedString.
            return String.format("%04d-%02d-%02d", year, month, day);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order year, month, day must match the Parcel constructor below.
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(day);
        }

        public Birthday(Parcel in) {
            year = in.readInt();
            month = in.readInt();
            day = in.readInt();
        }
    }
}
