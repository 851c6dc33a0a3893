/*
 * Stand-in for the analytics service: nothing is collected or sent.
 */
package analytics;

import android.content.Context;

public class AnalyticsHelper {
    public static void init(Context context) {
    }
}
