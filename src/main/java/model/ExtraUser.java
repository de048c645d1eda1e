package model;

/**
 * A user shown by icon while a match is pending.
 */
public class ExtraUser {
    public String sex;
    public String region;
    public String iconUrl;
}
