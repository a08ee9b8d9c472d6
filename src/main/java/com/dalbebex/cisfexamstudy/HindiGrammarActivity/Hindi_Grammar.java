/*
 * Shows assets Hindi_Grammar.pdf, because PdfActivity picks files by class name.
 */
package com.dalbebex.cisfexamstudy.HindiGrammarActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class Hindi_Grammar extends PdfActivity {
}
