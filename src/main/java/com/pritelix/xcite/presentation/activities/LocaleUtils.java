/*
 * Switches the app's language from a language code. changeLocale changes the process default
 * Locale and updates, in place, the configuration of both the application's Resources and the
 * given context's Resources. updateAppLocaleWithContext also sets the default Locale, but returns
 * a context built from a configuration that carries the new locale.
 */
package com.pritelix.xcite.presentation.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleUtils {

    public static void changeLocale(Context activityContext,String lang) {
        // Any exception from building the Locale or updating resources is printed and swallowed. A
        // failure partway through leaves in effect whatever steps already ran.
        try {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);

            // The application's resources are updated first and the activity's second, because
            // each Resources object keeps its own configuration.
            Resources applicationResources = activityContext.getApplicationContext().getResources();
            DisplayMetrics applicationDisplayMetrics = applicationResources.getDisplayMetrics();
            Configuration applicationConfiguration = applicationResources.getConfiguration();

            // From API 17, setLocale and setLayoutDirection also switch layout direction for
            // right-to-left languages. Older versions only set the locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                applicationConfiguration.setLocale(locale);
                applicationConfiguration.setLayoutDirection(locale);
            } else {
                applicationConfiguration.locale = locale;
            }

            applicationResources.updateConfiguration(applicationConfiguration, applicationDisplayMetrics);

            Resources activityResources = activityContext.getResources();
            DisplayMetrics activityDisplayMetrics = activityResources.getDisplayMetrics();
            Configuration activityConfiguration = activityResources.getConfiguration();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activityConfiguration.setLocale(locale);
                activityConfiguration.setLayoutDirection(locale);
            } else {
                activityConfiguration.locale = locale;
            }

            activityResources.updateConfiguration(activityConfiguration, activityDisplayMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context updateAppLocaleWithContext(Context context,String lang) {
        Locale locale = new Locale(lang);
        Resources res = context.getResources();
        Configuration configuration = res != null && res.getConfiguration() != null ? res.getConfiguration() : new Configuration();
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            // createConfigurationContext returns a new context whose resources use this
            // configuration. The caller must use the returned context for the change to show.
            return context.createConfigurationContext(configuration);
        } else {
            // Below API 17, only the locale field is set and the same context is returned. No
            // configuration context is created.
            configuration.locale = locale;
            return context;
        }
    }
}
