/*
 * Stand-in for the code-scanner library (com.budiyev.android:code-scanner), which no registry
 * here serves. The camera barcode scanner is a device: this plain stand-in has no camera and
 * decodes nothing by itself; a run or test hands a decoded text to CodeScanner.decode(...), which
 * reaches the DecodeCallback as a scan would. Only the members the app calls are here.
 */
package com.budiyev.android.codescanner;

/** Whether decoding stops after the first code (SINGLE) or goes on. */
public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
