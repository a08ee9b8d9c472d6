/*
 * Shows assets cisf_paper22.pdf; renaming this class changes the file PdfActivity loads.
 */
package com.dalbebex.cisfexamstudy.PaperActivity;

import com.dalbebex.cisfexamstudy.PdfActivity;

public class cisf_paper22 extends PdfActivity {
}
