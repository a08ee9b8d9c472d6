/*
 * Launchable info page with title string youtube and body string youtube_text.
 */
package com.dalbebex.cisfexamstudy.OptionMenu;

import com.dalbebex.cisfexamstudy.R;

public class YoutubeActivity extends InfoActivity {
    public YoutubeActivity() {
        super(R.string.youtube, R.string.youtube_text);
    }
}
