/*
 * Defaults: image fields not forced first, six images per field, and a minimum resize width of
 * 400.
 */
package com.bn.model;

public class AppSettings {
    public boolean ItemsGrid_ForceImagesFieldsFirst = false;
    public int AllowedImagesPerImageField = 6;
    public int Android_ImageResizeMinWidth = 400;
}
