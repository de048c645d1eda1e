/*
 * Extends MessageItem with four text slots and two resource paths, each null until assigned.
 */
package app.task;

public class ItemData extends MessageItem {
    public String firstText = null;
    public String secondText = null;
    public String thirdText = null;
    public String fourthText = null;
    public String resourcesPath = null;
    public String thumbnailResourcesPath = null;
}
