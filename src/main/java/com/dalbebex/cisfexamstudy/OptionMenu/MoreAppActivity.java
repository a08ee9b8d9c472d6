/*
 * Launchable info page with title string more_apps and body string more_apps_text.
 */
package com.dalbebex.cisfexamstudy.OptionMenu;

import com.dalbebex.cisfexamstudy.R;

public class MoreAppActivity extends InfoActivity {
    public MoreAppActivity() {
        super(R.string.more_apps, R.string.more_apps_text);
    }
}
