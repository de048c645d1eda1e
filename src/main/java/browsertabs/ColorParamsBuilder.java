package browsertabs;

/**
 * Custom tab color settings; a null color leaves the browser's own.
 */
public final class ColorParamsBuilder {
    public Integer toolbarColor;
}
