/*
 * Stand-in for the push service's client (see README): no push server is contacted; init() keeps
 * the settings the app asked for, so that they can be read back.
 */
package client.push;

import android.content.Context;

public class NotificationHelper {
    /** The settings of the last init(), or null before it. */
    public static Builder settings;

    public enum NotificationType {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public boolean displayOptionCarryOver;
        public NotificationType displayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            settings = this;
        }
    }
}
