/*
 * Shows a scrolling list of 25 labels, of which the first 24 open a paper screen each. Every third
 * row, positions 0, 3, 6 up to 21, goes through one shared interstitial ad; the other sixteen open
 * their screen directly. The last label has no matching case, so tapping it does nothing. onCreate
 * loads the banner and the interstitial, and each gated tap installs a close listener that opens
 * the chosen paper and reloads the ad.
 */
package com.dalbebex.cisfexamstudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper1;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper10;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper11;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper12;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper13;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper14;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper15;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper16;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper17;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper18;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper19;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper2;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper20;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper21;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper22;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper23;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper24;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper3;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper4;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper5;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper6;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper7;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper8;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper9;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity itself is the list's click listener; it is registered on the ListView in onCreate.
 */
public class PaperList extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ListView listView;
    private AdView mAdView;
    /**
     * A single interstitial serves all eight gated rows, so each gated tap replaces its listener,
     * and one load has to be followed by a close before another ad can be shown.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_list);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The visible banner is the layout's adView, and it gets its request here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The interstitial is requested once here and then again only inside the close listeners,
        // after an ad has been dismissed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        listView = findViewById(R.id.listView);
        // Clicks reach onItemClick below with the row position, which is the index into paperName.
        listView.setOnItemClickListener(this);

        // Index and click position match: the label "Paper N" sits at index N-1, and case N-1
        // opens cisf_paperN; the entry at index 24 has no case.
        String[] paperName = {

                "CISF Previous Year Paper 1",
                "CISF Previous Year Paper 2",
                "CISF Previous Year Paper 3",
                "CISF Previous Year Paper 4",
                "CISF Previous Year Paper 5",
                "CISF Previous Year Paper 6",
                "CISF Previous Year Paper 7",
                "CISF Previous Year Paper 8",
                "CISF Previous Year Paper 9",
                "CISF Previous Year Paper 10",
                "CISF Previous Year Paper 11",
                "CISF Previous Year Paper 12",
                "CISF Previous Year Paper 13",
                "CISF Previous Year Paper 14",
                "CISF Previous Year Paper 15",
                "CISF Previous Year Paper 16",
                "CISF Previous Year Paper 17",
                "CISF Previous Year Paper 18",
                "CISF Previous Year Paper 19",
                "CISF Previous Year Paper 20",
                "CISF Previous Year Paper 21",
                "CISF Previous Year Paper 22",
                "CISF Previous Year Paper 23",
                "CISF Previous Year Paper 24",
                "35 Practice Sets Coming Soon",
        };

        // Each row is inflated from colorfull_layout, and its string is placed in the view with id
        // textView inside it.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext()
                , R.layout.colorfull_layout, R.id.textView, paperName);
        listView.setAdapter(arrayAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Gated rows are those where position % 3 == 0. For example, position 9 (label "Paper 10")
        // shows the ad if one is loaded and opens cisf_paper10 when it closes, while position 10
        // opens cisf_paper11 at once.
        switch (position) {
            case 0:
                // When an ad is loaded it is shown and the paper opens only from onAdClosed;
                // otherwise the paper opens immediately.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper1.class));

                }
                // The listener is set whether or not an ad was shown. Because it is replaced by
                // every gated tap, the screen opened on close is the one for the most recent gated
                // row. It also requests a fresh ad.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper1.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            // Ungated row: opens cisf_paper2 directly, without checking the interstitial.
            case 1:
                startActivity(new Intent(PaperList.this, cisf_paper2.class));
                break;

            case 2:
                startActivity(new Intent(PaperList.this, cisf_paper3.class));
                break;

            case 3:
                // Same gate as position 0, with cisf_paper4 as the target both here and in its
                // close listener.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper4.class));

                }
                // This replaces any listener left by an earlier gated tap, so closing the ad now
                // leads to cisf_paper4.
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper4.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 4:
                startActivity(new Intent(PaperList.this, cisf_paper5.class));
                break;

            case 5:
                startActivity(new Intent(PaperList.this, cisf_paper6.class));
                break;

            // Gated row for cisf_paper7; the paper opens either now or when the ad closes, never
            // both for one tap.
            case 6:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper7.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper7.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 7:
                startActivity(new Intent(PaperList.this, cisf_paper8.class));
                break;

            case 8:
                startActivity(new Intent(PaperList.this, cisf_paper9.class));
                break;

            // Gated row for cisf_paper10, following the same show-or-open rule as position 0.
            case 9:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper10.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper10.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 10:
                startActivity(new Intent(PaperList.this, cisf_paper11.class));
                break;

            case 11:
                startActivity(new Intent(PaperList.this, cisf_paper12.class));
                break;

            // Gated row for cisf_paper13; its listener also reloads the shared ad for later gated
            // taps.
            case 12:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper13.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper13.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 13:
                startActivity(new Intent(PaperList.this, cisf_paper14.class));
                break;

            case 14:
                startActivity(new Intent(PaperList.this, cisf_paper15.class));
                break;

            // Gated row for cisf_paper16.
            case 15:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper16.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper16.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 16:
                startActivity(new Intent(PaperList.this, cisf_paper17.class));
                break;

            case 17:
                startActivity(new Intent(PaperList.this, cisf_paper18.class));
                break;

            // Gated row for cisf_paper19.
            case 18:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper19.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper19.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 19:
                startActivity(new Intent(PaperList.this, cisf_paper20.class));
                break;

            case 20:
                startActivity(new Intent(PaperList.this, cisf_paper21.class));
                break;

            // Last gated row, for cisf_paper22; 21 is the highest position that is a multiple of 3
            // and has a case.
            case 21:
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }
                else {
                    startActivity(new Intent(PaperList.this, cisf_paper22.class));

                }
                mInterstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        Intent intent =new Intent(PaperList.this, cisf_paper22.class);
                        startActivity(intent);
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());

                    }

                });
                break;

            case 22:
                startActivity(new Intent(PaperList.this, cisf_paper23.class));
                break;

            // Position 23 opens cisf_paper24; position 24, the final label, matches no case and
            // leaves the screen unchanged.
            case 23:
                startActivity(new Intent(PaperList.this, cisf_paper24.class));
                break;
        }
    }
}
