package gd;

/**
 * A view group whose children can be revealed with a circular clip.
 */
public interface RevealViewGroup {
    ViewRevealManager getViewRevealManager();
}
