/*
 * Holds a startup message's header, text, link, quit and maintenance flags, and version numbers.
 */
package com.bn.model.ws;

public class StartupNotification {
    public String header;
    public String text;
    public boolean quit_app;
    public String open_link;
    public boolean is_maintenance;
    public int android_min_version_needed_notification_id;
    public int for_version;
}
