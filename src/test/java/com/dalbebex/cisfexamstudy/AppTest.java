/*
 * Builds activities with Robolectric and acts on them through synthetic grid touches, list row
 * clicks and drawer menu actions. Each activity start is checked by the class name in its intent,
 * and that intent's activity is often built too. Starts are read through next and opened, which
 * consume one recorded start per call, so a null from next means nothing started. The looper is
 * idled where a posted callback, such as the interstitial's ad close, must run before the next
 * check.
 */
package com.dalbebex.cisfexamstudy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbebex.cisfexamstudy.EnglishActivity.English_pdf;
import com.dalbebex.cisfexamstudy.GkActivity.Gk_pdf;
import com.dalbebex.cisfexamstudy.HindiGrammarActivity.Hindi_Grammar;
import com.dalbebex.cisfexamstudy.MathActivity.MathpdfActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.MoreAppActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.PolicyPrivacyActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.TermsConditionActivity;
import com.dalbebex.cisfexamstudy.OptionMenu.YoutubeActivity;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper1;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper2;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper22;
import com.dalbebex.cisfexamstudy.PaperActivity.cisf_paper4;
import com.dalbebex.cisfexamstudy.ReasoningActivity.ReasoningpdfActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's jobs as a user runs them under Robolectric. The README's start command runs
 * launcherOpensTheHomeScreen alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Event clock for tap. Each tap moves it on by 1000 ms, so consecutive taps are never close
     * enough in time for a GestureDetector to treat them as a double tap.
     */
    private long time;

    @Test
    public void launcherOpensTheHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(screen(launch), launch).setup().get();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // getChildCount covers only laid-out children, so all six titles are found only if the
        // whole grid fits the test window.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        System.out.println("Toolbar: " + toolbar.getTitle() + "\nTiles: " + String.join(" | ", titles));

        assertEquals("CISF Exam Study", toolbar.getTitle());
        assertEquals(Arrays.asList("CISF Head Constable Paper", "English Grammar", "GK", "Math", "Reasoning",
                "Hindi Grammar"), titles);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        // Expects no dialog here, unlike the offline test below, which clears the active network
        // before building.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tilesOneToFiveOpenTheirSubjects() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Class<?>> screens = Arrays.asList(English_pdf.class, Gk_pdf.class, MathpdfActivity.class,
                ReasoningpdfActivity.class, Hindi_Grammar.class);
        // Tile n is expected to open screens.get(n - 1); for example, tile 2 opens Gk_pdf. Tile 0
        // waits for an ad and has its own test.
        for (int tile = 1; tile <= 5; tile++) {
            tap(home, tile);
            opened(home, screens.get(tile - 1));
        }
    }

    @Test
    public void tileZeroOpensThePaperListWhenTheAdClosesOrAtOnceWithoutAnAd() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, 0);
        // Here InterstitialAd is loaded as soon as loadAd is called. The first tap is therefore
        // expected to show it and start nothing until its posted close runs.
        assertNull(next(home));
        tap(home, 0);
        // Before idling, no ad is loaded, so this second tap opens the list at once.
        opened(home, PaperList.class);
        shadowOf(getMainLooper()).idle();
        // Idling runs the first tap's posted close, which starts the list a second time.
        opened(home, PaperList.class);
        tap(home, 0);
        // By now an ad is expected to be loaded again, so the third tap waits.
        assertNull(next(home));
    }

    @Test
    public void offlineStartShowsAnUncancelableDialogThatOkFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case. It is set before the activity is built so
        // that its start sees it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawable);
        NavigationView nav = home.findViewById(R.id.navManu);
        int[] items = {R.id.Apps, R.id.YouTube, R.id.policy, R.id.terms};
        int[] texts = {R.string.more_apps_text, R.string.youtube_text, R.string.policy_text, R.string.terms_text};
        List<Class<?>> pages = Arrays.asList(MoreAppActivity.class, YoutubeActivity.class,
                PolicyPrivacyActivity.class, TermsConditionActivity.class);
        for (int i = 0; i < 4; i++) {
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction(items[i], 0);
            Intent intent = opened(home, pages.get(i));
            // One second of looper time plus a computeScroll let the close animation finish before
            // the drawer state is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll();
            shadowOf(getMainLooper()).idle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // Building the page from the started intent checks that the class launched shows the
            // right body string.
            Activity page = Robolectric.buildActivity(screen(intent), intent).setup().get();
            assertEquals(home.getString(texts[i]), ((TextView) page.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void paperRowsOpenTheirPaperAndEveryThirdWaitsForTheAd() {
        PaperList list = Robolectric.buildActivity(PaperList.class).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        // Row i maps to cisf_paper(i + 1): row 1 to cisf_paper2, row 0 to cisf_paper1, row 3 to
        // cisf_paper4, and row 21 to cisf_paper22.
        assertEquals(25, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        opened(list, cisf_paper2.class);
        shadowOf(rows).performItemClick(0);
        // Row 0 starts nothing until idling runs the ad close.
        assertNull(next(list));
        shadowOf(getMainLooper()).idle();
        opened(list, cisf_paper1.class);
        shadowOf(rows).performItemClick(21);
        // Row 21 starts nothing by itself. Row 3 then opens cisf_paper4 at once, and idling starts
        // cisf_paper4 again, not cisf_paper22.
        shadowOf(rows).performItemClick(3);
        opened(list, cisf_paper4.class);
        shadowOf(getMainLooper()).idle();
        opened(list, cisf_paper4.class);
        shadowOf(rows).performItemClick(21);
        shadowOf(rows).performItemClick(24);
        shadowOf(getMainLooper()).idle();
        // Rows 21 and 24 together give one start after idling, cisf_paper22, and nothing more.
        opened(list, cisf_paper22.class);
        assertNull(next(list));
    }

    @Test
    public void documentScreensShowEveryPageOfTheirOwnDocument() throws Exception {
        PaperList list = Robolectric.buildActivity(PaperList.class).setup().get();
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(1);
        // Both documents are expected to have one page. Under Robolectric the count comes from the
        // MediaBox-reading shadow of PdfRenderer.
        assertEquals(1, pagesShown(opened(list, cisf_paper2.class)));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, 2);
        assertEquals(1, pagesShown(opened(home, Gk_pdf.class)));
    }

    /**
     * setup runs onCreate, where PdfActivity adds one view per page to the pages layout, so the
     * child count equals the page count.
     */
    private static int pagesShown(Intent intent) throws Exception {
        Activity screen = Robolectric.buildActivity(screen(intent), intent).setup().get();
        return ((LinearLayout) screen.findViewById(R.id.pages)).getChildCount();
    }

    /**
     * Takes the next recorded start off the activity's queue, or returns null when none is left.
     * Each call consumes the start it returns.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * If nothing was started, intent is null and this fails with NullPointerException instead of
     * the assertEquals message.
     */
    private static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private void tap(Activity home, int tile) {
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // getChildAt takes a laid-out child index, which matches the adapter position only while
        // the grid is unscrolled.
        View child = grid.getChildAt(tile);
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        time += 1000;
        // A down and an up 50 ms later at the same point, well under the long-press timeout, form
        // one tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
