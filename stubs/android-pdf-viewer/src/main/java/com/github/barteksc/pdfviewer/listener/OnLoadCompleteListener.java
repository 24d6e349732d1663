/*
 * Stand-in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer), which no registry here
 * serves. The PDF renderer is not rebuilt: this plain stand-in takes the file, counts its pages
 * (with the served PdfiumCore where its native code loads, else from the page objects of the
 * file), reports them to the load listeners and shows the current page number. Only the members
 * the app calls are here.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
