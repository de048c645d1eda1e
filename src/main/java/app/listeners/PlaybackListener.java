package app.listeners;

/**
 * Click handlers of the profile edit screen (the layout's listener variable; UserEditFragment).
 */
public interface PlaybackListener {
    void showAvatarPicker();

    void showBirthdayPicker();

    void showGenderPicker();

    void editName();

    void editAboutMe();
}
