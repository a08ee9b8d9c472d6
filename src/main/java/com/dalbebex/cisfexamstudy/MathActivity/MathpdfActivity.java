/*
 * Shows assets MathpdfActivity.pdf, because PdfActivity looks files up by class name.
 */
package com.dalbebex.cisfexamstudy.MathActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class MathpdfActivity extends PdfActivity {
}
