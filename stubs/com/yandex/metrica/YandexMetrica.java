// Stand-in for Yandex AppMetrica: records the activated key and that tracking was asked for; sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    /** The api key of the last activate call; null before one. */
    public static String activatedKey;
    /** Set once enableActivityAutoTracking is called. */
    public static boolean activityAutoTracking;

    public static void activate(Context context, YandexMetricaConfig config) {
        activatedKey = config.apiKey;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }
}
