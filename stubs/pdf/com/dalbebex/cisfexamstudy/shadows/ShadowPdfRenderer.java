// Stand-in for android.graphics.pdf.PdfRenderer, which Robolectric lacks (on sdk 35 its constructor
// throws NoSuchMethodError). A Robolectric shadow, compiled with the tests only and listed in
// robolectric.properties: it reads the page count and each page's MediaBox from the file, and
// render leaves the page plain.
package com.dalbebex.cisfexamstudy.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private static final Pattern OBJECT = Pattern.compile("(?s)\\bobj\\b(.*?)\\bendobj\\b");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+([^\\s\\]]+)");
    private final List<int[]> sizes = new ArrayList<>();
    private ParcelFileDescriptor input;
    @RealObject
    private PdfRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher object = OBJECT.matcher(pdf);
        while (object.find()) {
            if (PAGE.matcher(object.group(1)).find()) {
                Matcher box = MEDIA_BOX.matcher(object.group(1));
                box.find();
                sizes.add(new int[] {
                        Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                        Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))});
            }
        }
    }

    @Implementation
    protected int getPageCount() {
        return sizes.size();
    }

    /**
     * PdfRenderer throws IllegalStateException while another page is still open, but this shadow
     * lets any number of pages be open at once. A bad index fails in sizes.get rather than with
     * PdfRenderer's IllegalArgumentException.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
                new Object[] {renderer, index});
    }

    @Implementation
    protected void close() throws IOException {
        input.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            size = ((ShadowPdfRenderer) Shadow.extract(renderer)).sizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        /**
         * Empty, unlike PdfRenderer.Page, which throws IllegalStateException when closed twice.
         */
        @Implementation
        protected void close() {
        }
    }
}
