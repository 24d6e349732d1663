/*
 * Holds a file count, a tab position and an update flag, and lets Android pass them between
 * components by flattening them into a Parcel. writeToParcel writes the two ints and then a byte,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.ralnono.eforms.module.document_management.helper;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentsFileCount implements Parcelable {

    int fileCount;
    int tabPosition;
    boolean isUpdationCount;

    public boolean isUpdationCount() {
        return isUpdationCount;
    }

    public void setUpdationCount(boolean updationCount) {
        isUpdationCount = updationCount;
    }

    protected DocumentsFileCount(Parcel in) {
        fileCount = in.readInt();
        tabPosition = in.readInt();
        // The flag travels as a single byte, so any nonzero byte reads back as true.
        isUpdationCount = in.readByte() != 0;
    }

    public DocumentsFileCount(){
    }

    /**
     * Android calls CREATOR to rebuild instances when unparcelling, and newArray returns slots
     * that are all null.
     */
    public static final Creator<DocumentsFileCount> CREATOR = new Creator<DocumentsFileCount>() {
        @Override
        public DocumentsFileCount createFromParcel(Parcel in) {
            return new DocumentsFileCount(in);
        }

        @Override
        public DocumentsFileCount[] newArray(int size) {
            return new DocumentsFileCount[size];
        }
    };

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fileCount);
        dest.writeInt(tabPosition);
        dest.writeByte((byte) (isUpdationCount ? 1 : 0));
    }
}
