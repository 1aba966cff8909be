/*
 * Public-field record for a startup message: target version, maintenance and quit flags, texts and
 * a link.
 */
package bn.model;

public class StartupNotification {
    public int android_min_version_needed_notification_id;
    public int for_version;
    public boolean is_maintenance;
    public boolean quit_app;
    public String header;
    public String text;
    public String open_link;
}
