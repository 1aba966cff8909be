/*
 * Plain data holder for a startup notice: header, text, an optional link, a version number and
 * flags for quitting or maintenance.
 */
package bn.model.ws;

public class StartupNotification {
    public boolean quit_app;
    public boolean is_maintenance;
    public int for_version;
    public int android_min_version_needed_notification_id;
    public String header;
    public String text;
    public String open_link;
}
