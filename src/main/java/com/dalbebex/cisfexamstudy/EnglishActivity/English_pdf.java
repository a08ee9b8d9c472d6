/*
 * Shows assets English_pdf.pdf, because PdfActivity looks files up by class name.
 */
package com.dalbebex.cisfexamstudy.EnglishActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class English_pdf extends PdfActivity {
}
