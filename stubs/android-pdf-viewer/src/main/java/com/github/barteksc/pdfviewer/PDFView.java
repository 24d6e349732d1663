/*
 * Stand-in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer), which no registry here
 * serves. The PDF renderer is not rebuilt: this plain stand-in takes the file, counts its pages
 * (with the served PdfiumCore where its native code loads, else from the page objects of the
 * file), reports them to the load listeners and shows the current page number. Only the members
 * the app calls are here.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private LinkHandler linkHandler;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new FileInputStream(file), () -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openInputStream(uri),
                () -> getContext().getContentResolver().openFileDescriptor(uri, "r"));
    }

    /** Rendering quality hints of the real viewer; the stand-in draws no page content. */
    public void useBestQuality(boolean bestQuality) {
    }

    /**
     * Ignored here, like useBestQuality above; the library applies both to the pages it renders.
     */
    public void enableAntialiasing(boolean enableAntialiasing) {
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Goes to a page (0-based) of the loaded document. */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        invalidate();
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public LinkHandler getLinkHandler() {
        return linkHandler;
    }

    /**
     * Draws only a centred page-number line, while the library draws the decoded page images.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawText("Page " + (currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, textPaint);
        }
    }

    /** The page count: PdfiumCore's, or the number of page objects when its native code is missing. */
    static int countPages(Context context, Source<InputStream> stream, Source<ParcelFileDescriptor> descriptor) throws IOException {
        try (ParcelFileDescriptor fd = descriptor.open()) {
            PdfiumCore core = new PdfiumCore(context);
            PdfDocument document = core.newDocument(fd);
            int count = core.getPageCount(document);
            core.closeDocument(document);
            return count;
        } catch (Throwable nativeMissing) {
            // count below
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = stream.open()) {
            if (in == null) throw new IOException("Cannot open the document");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) throw new IOException("Not a PDF document");
        int pages = 0;
        Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        while (page.find()) pages++;
        if (pages == 0) {
            Matcher count = Pattern.compile("/Type\\s*/Pages[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages").matcher(text);
            while (count.find()) {
                String n = count.group(1) != null ? count.group(1) : count.group(2);
                pages = Math.max(pages, Integer.parseInt(n));
            }
        }
        return pages;
    }

    interface Source<T> {
        T open() throws IOException;
    }

    /** The options of a load; load() reads the document and reports it. */
    public class Configurator {
        private final Source<InputStream> stream;
        private final Source<ParcelFileDescriptor> descriptor;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener pageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private LinkHandler handler;

        Configurator(Source<InputStream> stream, Source<ParcelFileDescriptor> descriptor) {
            this.stream = stream;
            this.descriptor = descriptor;
        }

        public Configurator defaultPage(int page) { defaultPage = page; return this; }
        /**
         * These four options are ignored here; the library applies them to annotation drawing and
         * page layout.
         */
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator spacing(int dp) { return this; }
        public Configurator autoSpacing(boolean autoSpacing) { return this; }
        public Configurator fitEachPage(boolean fitEachPage) { return this; }
        public Configurator linkHandler(LinkHandler linkHandler) { handler = linkHandler; return this; }
        public Configurator onLoad(OnLoadCompleteListener listener) { onLoadCompleteListener = listener; return this; }
        public Configurator onPageChange(OnPageChangeListener listener) { pageChangeListener = listener; return this; }
        public Configurator onPageError(OnPageErrorListener listener) { onPageErrorListener = listener; return this; }

        /**
         * Counts the pages and calls the listeners synchronously on the calling thread, while the
         * library decodes the document in the background and reports the load later.
         */
        public void load() {
            linkHandler = handler;
            onPageChangeListener = pageChangeListener;
            try {
                pageCount = countPages(getContext(), stream, descriptor);
            } catch (IOException e) {
                pageCount = 0;
                if (onPageErrorListener != null) onPageErrorListener.onPageError(defaultPage, e);
                invalidate();
                return;
            }
            if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pageCount);
            jumpTo(defaultPage);
        }
    }
}
