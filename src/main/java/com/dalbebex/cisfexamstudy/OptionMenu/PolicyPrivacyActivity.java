/*
 * Launchable info page with title string policy and body string policy_text.
 */
package com.dalbebex.cisfexamstudy.OptionMenu;

import com.dalbebex.cisfexamstudy.R;

public class PolicyPrivacyActivity extends InfoActivity {
    public PolicyPrivacyActivity() {
        super(R.string.policy, R.string.policy_text);
    }
}
