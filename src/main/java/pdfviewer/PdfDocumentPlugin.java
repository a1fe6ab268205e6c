/*
 * Keeps open PDF documents by string key, each as a DocumentEntry. openProtected opens a
 * PdfRenderer on a descriptor, passing the password through LoadParams.
 */
package pdfviewer;

import android.content.Context;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.IOException;
import java.util.HashMap;

public class PdfDocumentPlugin {
    public final Context context;
    public final HashMap<String, DocumentEntry> documents = new HashMap<>();

    public PdfDocumentPlugin(Context context) {
        this.context = context;
    }

    public static PdfRenderer openProtected(ParcelFileDescriptor descriptor, String password) throws IOException {
        return new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(password).build());
    }
}
