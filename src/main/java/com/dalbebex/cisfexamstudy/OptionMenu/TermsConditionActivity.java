/*
 * Launchable info page with title string terms and body string terms_text.
 */
package com.dalbebex.cisfexamstudy.OptionMenu;

import com.dalbebex.cisfexamstudy.R;

public class TermsConditionActivity extends InfoActivity {
    public TermsConditionActivity() {
        super(R.string.terms, R.string.terms_text);
    }
}
