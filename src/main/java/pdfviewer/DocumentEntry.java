/*
 * An open PDF document: its renderer and the file descriptor behind it.
 */
package pdfviewer;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public class DocumentEntry {
    public PdfRenderer renderer;
    public ParcelFileDescriptor descriptor;
}
