package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Writes what a print adapter (a WebView's) lays out to a PDF file, without the system print
 * dialog. It stands in the framework's package because the layout and write callbacks of a print
 * adapter can only be made there.
 */
public class PdfPrint {
    private static final String TAG = "PdfPrint";
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /** Lays out every page with the attributes given and writes them to path/fileName. */
    public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output;
                try {
                    File file = new File(path, fileName);
                    file.createNewFile();
                    output = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    Log.e(TAG, "Cannot open " + fileName, e);
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(output);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                Log.e(TAG, "PDF not written: " + error);
                                close(output);
                            }
                        });
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot close the PDF", e);
        }
    }
}
