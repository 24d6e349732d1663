/*
 * Stand-in for the code-scanner library (com.budiyev.android:code-scanner), which no registry
 * here serves. The camera barcode scanner is a device: this plain stand-in has no camera and
 * decodes nothing by itself; a run or test hands a decoded text to CodeScanner.decode(...), which
 * reaches the DecodeCallback as a scan would. Only the members the app calls are here.
 */
package com.budiyev.android.codescanner;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The scanner of a CodeScannerView: its settings, its preview state and its callbacks. */
public class CodeScanner {
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;
    public static final List<String> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(
            "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13",
            "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14", "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"));

    private final CodeScannerView view;
    private int camera = CAMERA_BACK;
    private List<String> formats = ALL_FORMATS;
    private ScanMode scanMode = ScanMode.SINGLE;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private boolean previewActive;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
    }

    /**
     * Hands a decoded text to the DecodeCallback as a scan of the preview would, on a worker
     * thread like the real decoder. Ignored while the preview is stopped; in SINGLE mode the
     * preview stops after it.
     */
    public void decode(final String text) {
        if (!previewActive || scanMode == ScanMode.PREVIEW) return;
        if (scanMode == ScanMode.SINGLE) previewActive = false;
        final DecodeCallback callback = decodeCallback;
        if (callback != null) new Thread(() -> callback.onDecoded(new ScanResult(text))).start();
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public int getCamera() { return camera; }
    public void setCamera(int camera) { this.camera = camera; }
    public List<String> getFormats() { return formats; }
    public void setFormats(List<String> formats) { this.formats = formats; }
    public ScanMode getScanMode() { return scanMode; }
    public void setScanMode(ScanMode scanMode) { this.scanMode = scanMode; }
    public AutoFocusMode getAutoFocusMode() { return autoFocusMode; }
    public void setAutoFocusMode(AutoFocusMode autoFocusMode) { this.autoFocusMode = autoFocusMode; }
    public boolean isAutoFocusEnabled() { return autoFocusEnabled; }
    public void setAutoFocusEnabled(boolean autoFocusEnabled) { this.autoFocusEnabled = autoFocusEnabled; }
    public boolean isFlashEnabled() { return flashEnabled; }
    public void setFlashEnabled(boolean flashEnabled) { this.flashEnabled = flashEnabled; }
    public DecodeCallback getDecodeCallback() { return decodeCallback; }
    public void setDecodeCallback(DecodeCallback decodeCallback) { this.decodeCallback = decodeCallback; }
    public ErrorCallback getErrorCallback() { return errorCallback; }
    public void setErrorCallback(ErrorCallback errorCallback) { this.errorCallback = errorCallback; }
}
