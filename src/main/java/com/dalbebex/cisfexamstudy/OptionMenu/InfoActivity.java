/*
 * Fills the shared info layout from two string resource ids that each subclass fixes. The first id
 * serves as both the window title and the heading.
 */
package com.dalbebex.cisfexamstudy.OptionMenu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbebex.cisfexamstudy.R;

/**
 * An info page of the drawer: its title and text, both from strings.xml.
 */
public class InfoActivity extends AppCompatActivity {
    private final int title;
    private final int text;

    /**
     * Android creates activities through a public no-argument constructor. Only subclasses that
     * pass their ids from such a constructor can therefore be launched.
     */
    InfoActivity(int title, int text) {
        this.title = title;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        setTitle(title);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
