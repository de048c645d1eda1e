package entry;

/**
 * An activity entry on screen that a page can show or hide.
 */
public interface EntryHandle {
    void show();

    void hide();
}
