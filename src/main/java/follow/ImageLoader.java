package follow;

/**
 * How many users the signed-in user follows and is followed by.
 */
public class ImageLoader {
    public int followings;
    public int followers;
}
