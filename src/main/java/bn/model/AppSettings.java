/*
 * Settings holder whose fields start at defaults: six images per field and a 400 px minimum resize
 * width.
 */
package bn.model;

public class AppSettings {

    public boolean ItemsGrid_ForceImagesFieldsFirst = false;
    public int AllowedImagesPerImageField = 6;
    public int Android_ImageResizeMinWidth = 400;

    public AppSettings() {
    }

}
