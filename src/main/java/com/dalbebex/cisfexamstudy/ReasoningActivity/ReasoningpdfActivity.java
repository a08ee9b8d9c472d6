/*
 * Shows assets ReasoningpdfActivity.pdf, because PdfActivity looks files up by class name.
 */
package com.dalbebex.cisfexamstudy.ReasoningActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class ReasoningpdfActivity extends PdfActivity {
}
