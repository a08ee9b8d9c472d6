/*
 * Shows assets Gk_pdf.pdf, because PdfActivity looks files up by class name.
 */
package com.dalbebex.cisfexamstudy.GkActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class Gk_pdf extends PdfActivity {
}
