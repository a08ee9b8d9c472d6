/*
 * Does all its work in onCreate. It copies the asset byte for byte, opens the copy read-only with
 * PdfRenderer, and appends each page as a full-width ImageView holding its own bitmap. All page
 * bitmaps therefore stay in memory together.
 */
package com.dalbebex.cisfexamstudy;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A document screen: shows the PDF in assets that is named after the screen's class, every page
 * one under the other. The renderer needs a seekable file, so the asset is copied to the cache.
 */
public class PdfActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        LinearLayout pages = findViewById(R.id.pages);
        // For cisf_paper2 this gives cisf_paper2.pdf. A missing asset throws from open and ends in
        // the RuntimeException below.
        String name = getClass().getSimpleName() + ".pdf";
        File file = new File(getCacheDir(), name);
        try (InputStream in = getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The renderer owns the descriptor and closes it when the try block closes the renderer.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows one open page at a time, so each page closes before the next
                // openPage.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Page sizes are in points. Doubled, a 595 x 842 page becomes a 1190 x 1684
                    // bitmap of about 8 MB at 4 bytes per pixel.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    // render paints no background, so pages without their own would show as
                    // transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
