/*
 * Builds the app's home screen: a banner ad, an interstitial ad, a navigation drawer that opens
 * four side screens, and a two-column grid of six subject tiles. Each tile tap is routed by its
 * grid position to a screen. The first tile can show the interstitial first, with navigation then
 * happening when the ad closes. After setup, onCreate checks connectivity with isConnected and,
 * when offline, shows the dialog from buildDialog, whose buttons both finish the activity.
 */
package com.dalbebex.cisfexamstudy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbebex.cisfexamstudy.Adapters.PaperAdapater;
import com.dalbebex.cisfexamstudy.EnglishActivity.English_pdf;
import com.dalbebex.cisfexamstudy.GkActivity.Gk_pdf;
import com.dalbebex.cisfexamstudy.HindiGrammarActivity.Hindi_Grammar;
import com.dalbebex.cisfexamstudy.ItemClicks.RecyclerItemClickListener;
import com.dalbebex.cisfexamstudy.MathActivity.MathpdfActivity;
import com.dalbebex.cisfexamstudy.Models.PaperModels;
import com.dalbebex.cisfexamstudy.OptionMenu.MoreAppActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.PolicyPrivacyActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.TermsConditionActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.YoutubeActivity;
import com.dalbebex.cisfexamstudy.ReasoningActivity.ReasoningpdfActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    NavigationView nav;
    ActionBarDrawerToggle toggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    private AdView mAdView;
    /**
     * The one interstitial for this screen: it is loaded in onCreate and reloaded in its close
     * listener, and its isLoaded() result decides whether tile 0 shows the ad or navigates at
     * once.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The completion callback is empty, and the ad requests below are issued right after this
        // call without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner on screen comes from the layout's adView, and this is the request that fills
        // it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is requested up front so that it may already be loaded by the time the
        // first tile is tapped.
        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        nav = findViewById(R.id.navManu);
        drawerLayout=findViewById(R.id.drawable);


        // The toggle ties the toolbar's drawer button to the DrawerLayout; the two strings are its
        // open and close descriptions, and syncState() sets the icon to match the drawer's current
        // state.
        toggle =new ActionBarDrawerToggle(this,drawerLayout,toolbar,R.string.open, R.string.close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        nav.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {


            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Each of the four known items starts its screen and then closes the drawer from
                // the start edge; any other id matches no case and does nothing.
                switch (item.getItemId()){


                    case R.id.Apps:

                        Intent intent =new Intent(MainActivity.this, MoreAppActivity.class);
                        startActivity(intent);
                        drawerLayout.closeDrawer(Gravity.START);

                        break;

                    case R.id.YouTube:
                        Intent intent1 =new Intent(MainActivity.this, YoutubeActivity.class);
                        startActivity(intent1);
                        drawerLayout.closeDrawer(Gravity.START);
                        break;

                    case R.id.policy:
                        Intent intent2 =new Intent(MainActivity.this, PolicyPrivacyActivity.class);
                        startActivity(intent2);
                        drawerLayout.closeDrawer(Gravity.START);
                        break;

                    case R.id.terms:
                        Intent intent3 =new Intent(MainActivity.this, TermsConditionActivity.class);
                        startActivity(intent3);
                        drawerLayout.closeDrawer(Gravity.START);
                        break;

                }
                // True is returned for every item, including ids no case matches, so each tapped
                // item is reported as handled.
                return true;
            }
        });


        recyclerView = findViewById(R.id.recyclerView);

        // The order of this list fixes the positions used by the click switch below: index 0 opens
        // the paper list, 1 English, 2 GK, 3 Math, 4 Reasoning and 5 Hindi, so adding or
        // reordering tiles means changing both places.
        ArrayList<PaperModels> paperModels = new ArrayList<>();

        paperModels.add(new PaperModels(R.drawable.practisepaper, "CISF Head Constable Paper"));
        paperModels.add(new PaperModels(R.drawable.english, "English Grammar"));
        paperModels.add(new PaperModels(R.drawable.gk, "GK"));
        paperModels.add(new PaperModels(R.drawable.math, "Math"));
        paperModels.add(new PaperModels(R.drawable.reasoning, "Reasoning"));
        paperModels.add(new PaperModels(R.drawable.hindi, "Hindi Grammar"));


        PaperAdapater adapater = new PaperAdapater(paperModels, this);
        recyclerView.setAdapter(adapater);

        // With two columns the six tiles fill three rows, and positions run row by row, so
        // position 3 is the right tile of the second row (Math).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Taps are detected through a touch listener on the RecyclerView rather than in the
        // adapter, and the position it passes is the index into paperModels.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView
            , new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position){

                    case 0:
                        // Only tile 0 is gated by the interstitial: when an ad is loaded it is
                        // shown and navigation waits for it to close; otherwise PaperList opens
                        // straight away.
                        if (mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();

                        }
                        else {

                            Intent intent = new Intent(MainActivity.this, PaperList.class);
                            startActivity(intent);

                        }
                        // The listener is set on every tap of tile 0, whether or not an ad was
                        // shown; when the ad closes it opens PaperList and requests a new ad so
                        // the next tap can show one.
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdClosed() {
                                Intent intent =new Intent(MainActivity.this, PaperList.class);
                                startActivity(intent);
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }

                        });
                        break;

                    case 1:
                        Intent intent1 = new Intent(MainActivity.this, English_pdf.class);
                        startActivity(intent1);
                        break;

                    case 2:
                        Intent intent2 = new Intent(MainActivity.this, Gk_pdf.class);
                        startActivity(intent2);
                        break;

                    case 3:
                        Intent intent3 = new Intent(MainActivity.this, MathpdfActivity.class);
                        startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(MainActivity.this, ReasoningpdfActivity.class);
                        startActivity(intent4);
                        break;

                    case 5:
                        Intent intent5 = new Intent(MainActivity.this, Hindi_Grammar.class);
                        startActivity(intent5);
                        break;
                }
            }

            // These two callbacks are required by the listener interface and do nothing here, so
            // long presses are ignored.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // The check runs after all setup, so the grid and drawer are already built behind the
        // dialog.
        if (!isConnected(MainActivity.this)){
            AlertDialog.Builder builder = buildDialog(MainActivity.this);
            builder.show();
        }

    }

    /**
     * True only when there is an active network that is connected or connecting and, in addition,
     * the Wi-Fi or the mobile network is itself connected or connecting; a null active network
     * gives false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivityManager=(ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()){
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: if the active network is connected but neither the Wi-Fi nor the mobile
            // entry is connected or connecting, this test fails and the method returns false.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) ||
                    (wifiInfo != null && wifiInfo.isConnectedOrConnecting())) return true;
            else return false;
        }
        else {
            return false;
        }
    }

    /**
     * The builder is returned unshown so the caller decides when to show it.
     */
    public AlertDialog.Builder buildDialog(Context cx){

        AlertDialog.Builder alert = new AlertDialog.Builder(cx);
        alert.setTitle("No Internet Connection");
        alert.setMessage("Dear user you are not connected to Internet.");
        // With cancelling turned off, Back and touches outside do not dismiss the dialog, so the
        // user must pick a button.
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        // Both buttons call finish(), so whichever one the user picks, the activity closes.
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });

        return alert;
    }


}
