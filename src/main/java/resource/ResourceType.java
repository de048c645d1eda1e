package resource;

/**
 * The animation format a gift prop's resource file is played in.
 */
public enum ResourceType {
    SVGA,
    WEBP
}
