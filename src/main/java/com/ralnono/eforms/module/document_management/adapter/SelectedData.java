/*
 * Describes one file item, with its names, URLs, encoded data, upload flags and question,
 * transaction and answer ids, and lets Android copy it between components as a Parcelable.
 * writeToParcel writes fields one after another in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two act as a single wire
 * format. Most state is private behind getters and setters, but several fields are public and can
 * be changed directly. dataType is never written, so a copy rebuilt from a Parcel has dataType
 * null.
 */
package com.ralnono.eforms.module.document_management.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType;

public class SelectedData  implements Parcelable {

    /**
     * These public fields are also exposed through accessors such as isSolved and setChecked; both
     * paths touch the same value.
     */
    public boolean isSolved;
    public String url;
    public String id;
    public String type;
    public boolean isChecked;
    public boolean isUploadImageVisible;
    public boolean isDirectUploadFromDialog;
    public boolean captionEdited;
    public String previousFileName;

    private boolean isImageEdited;
    /**
     * chunkData and ChunkName are independent strings; nothing here splits data into chunks or
     * ties a chunk to its name.
     */
    private String chunkData;
    private String ServiceOrderNumber;
    private String FileName;
    private String UnitNo;
    private String DateUploaded;
    private String FileId;
    private String Status;
    private String ThumbnailData;
    private String ThumbnailUrl;
    private String FileUrl;
    private String OriginalData;
    private String Title;
    private String EmployeeNo;
    private String Company;
    private String EmployeeName;
    /**
     * FileData, ThumbnailData and OriginalData are plain Strings copied whole into the Parcel, so
     * their length adds directly to the parcelled size.
     */
    private String FileData;
    private String ServiceOrderSegment;
    private String ChunkName;
    private String OriginalUrl;
    private String dateUploadedForComparision;
    private String FilePath;
    private DataType dataType;
    private boolean isVideoUploadBegins;
    private String editedPreviousFileName;
    private String ModelCode;
    private String mainFileTitle;
    private String previousDateUploaded;
    /**
     * Public although it sits among private fields, so it can be set directly as well as through
     * setIDM_PID.
     */
    public String IDM_PID;
    /**
     * One flag read and written by two accessor pairs, isIDMUploadStatus/setIDMUploadStatus and
     * getIdmUploadStatus/setIdmUploadStatus.
     */
    private boolean IDMUploadStatus;
    private boolean isSales;

    private String questionId;
    private String questionCategoryId;
    private String transactionId;
    private String ansId;

    private String caption;
    private String CapturedDate;
    /**
     * Stored as an int rather than a boolean and parcelled with writeInt, so any value such as 2
     * survives a round trip unchanged.
     */
    private int submited = 0;
    /**
     * Starts as an empty string on a fresh object, but the Parcel constructor overwrites it with
     * whatever was written, so a null set before parcelling comes back as null.
     */
    private String  checksum ="";
    /**
     * Defaults to 0 for new objects; like submited, it travels as a raw int.
     */
    private int localTransactionId= 0;

    public boolean isCaptionEdited() {
        return captionEdited;
    }

    public void setCaptionEdited(boolean captionEdited) {
        this.captionEdited = captionEdited;
    }

    public int getLocalTransactionId() {
        return localTransactionId;
    }

    public void setLocalTransactionId(int localTransactionId) {
        this.localTransactionId = localTransactionId;
    }

    public String getCapturedDate() {
        return CapturedDate;
    }

    public void setCapturedDate(String capturedDate) {
        CapturedDate = capturedDate;
    }

    /**
     * Leaves strings null and booleans false; submited, checksum and localTransactionId keep their
     * initial 0, empty string and 0.
     */
    public SelectedData(){

    }
    // Field order must match writeToParcel
    protected SelectedData(Parcel in) {
        // Each read consumes the next value in the Parcel without any field tags. Reading an int
        // where a string was written, or skipping one field, shifts every later field. A new field
        // must be added at the same position here and in writeToParcel, for example after
        // captionEdited in both.
        id = in.readString();
        submited = in.readInt();
        url = in.readString();
        type = in.readString();
        // Booleans arrive as single bytes; any non-zero byte reads as true, matching the 1 or 0
        // written out.
        isSolved = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        chunkData = in.readString();
        ServiceOrderNumber = in.readString();
        FileName = in.readString();
        UnitNo = in.readString();
        DateUploaded = in.readString();
        FileId = in.readString();
        Status = in.readString();
        ThumbnailData = in.readString();
        ThumbnailUrl = in.readString();
        FileUrl = in.readString();
        OriginalData = in.readString();
        Title = in.readString();
        EmployeeNo = in.readString();
        Company = in.readString();
        EmployeeName = in.readString();
        FileData = in.readString();
        ServiceOrderSegment = in.readString();
        ChunkName = in.readString();
        OriginalUrl = in.readString();
        dateUploadedForComparision = in.readString();
        FilePath = in.readString();
        isImageEdited = in.readByte() != 0;
        isUploadImageVisible = in.readByte() != 0;
        isDirectUploadFromDialog = in.readByte() != 0;
        previousFileName = in.readString();
        isVideoUploadBegins = in.readByte() != 0;
        editedPreviousFileName = in.readString();
        ModelCode = in.readString();
        mainFileTitle = in.readString();
        previousDateUploaded = in.readString();
        IDM_PID = in.readString();
        IDMUploadStatus = in.readByte() != 0;
        isSales = in.readByte() != 0;
        questionId = in.readString();
        questionCategoryId = in.readString();
        transactionId = in.readString();
        ansId = in.readString();
        caption = in.readString();
        CapturedDate = in.readString();
        checksum = in.readString();
        localTransactionId = in.readInt();
        // The only boolean read with readBoolean rather than a byte, so it must stay paired with
        // writeBoolean at the end of writeToParcel.
        captionEdited = in.readBoolean();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so renaming
     * it or making it non-static breaks reconstruction.
     */
    public static final Creator<SelectedData> CREATOR = new Creator<SelectedData>() {
        @Override
        public SelectedData createFromParcel(Parcel in) {
            return new SelectedData(in);
        }

        @Override
        public SelectedData[] newArray(int size) {
            // Supplies a typed array for Parcel array reads; its slots start null.
            return new SelectedData[size];
        }
    };

    /**
     * Returns the same shared CREATOR instance rather than a new one.
     */
    public static Creator<SelectedData> getCREATOR() {
        return CREATOR;
    }

    public String getPreviousFileName() {
        return previousFileName;
    }

    public void setPreviousFileName(String previousFileName) {
        this.previousFileName = previousFileName;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads; dataType is left out, and
        // flags is not consulted.
        dest.writeString(id);
        dest.writeInt(submited);
        dest.writeString(url);
        dest.writeString(type);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isSolved ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(chunkData);
        dest.writeString(ServiceOrderNumber);
        dest.writeString(FileName);
        dest.writeString(UnitNo);
        dest.writeString(DateUploaded);
        dest.writeString(FileId);
        dest.writeString(Status);
        dest.writeString(ThumbnailData);
        dest.writeString(ThumbnailUrl);
        dest.writeString(FileUrl);
        dest.writeString(OriginalData);
        dest.writeString(Title);
        dest.writeString(EmployeeNo);
        dest.writeString(Company);
        dest.writeString(EmployeeName);
        dest.writeString(FileData);
        dest.writeString(ServiceOrderSegment);
        dest.writeString(ChunkName);
        dest.writeString(OriginalUrl);
        dest.writeString(dateUploadedForComparision);
        dest.writeString(FilePath);
        dest.writeByte((byte) (isImageEdited ? 1 : 0));
        dest.writeByte((byte) (isUploadImageVisible ? 1 : 0));
        dest.writeByte((byte) (isDirectUploadFromDialog ? 1 : 0));
        dest.writeString(previousFileName);
        dest.writeByte((byte) (isVideoUploadBegins ? 1 : 0));
        dest.writeString(editedPreviousFileName);
        dest.writeString(ModelCode);
        dest.writeString(mainFileTitle);
        dest.writeString(previousDateUploaded);
        dest.writeString(IDM_PID);
        dest.writeByte((byte) (IDMUploadStatus ? 1 : 0));
        dest.writeByte((byte) (isSales ? 1 : 0));
        dest.writeString(questionId);
        dest.writeString(questionCategoryId);
        dest.writeString(transactionId);
        dest.writeString(ansId);
        dest.writeString(caption);
        dest.writeString(CapturedDate);
        dest.writeString(checksum);
        dest.writeInt(localTransactionId);
        dest.writeBoolean(captionEdited);
    }


    public boolean isImageEdited() {
        return isImageEdited;
    }

    public void setImageEdited(boolean imageEdited) {
        isImageEdited = imageEdited;
    }

    public String getId() {
        return id;
    }

    /**
     * id is a String here, unlike the Long id in Credentials.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSolved() {
        return isSolved;
    }

    public void setSolved(boolean solved) {
        isSolved = solved;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getChunkData() {
        return chunkData;
    }

    public void setChunkData(String chunkData) {
        this.chunkData = chunkData;
    }

    public String getServiceOrderNumber() {
        return ServiceOrderNumber;
    }

    public void setServiceOrderNumber(String serviceOrderNumber) {
        ServiceOrderNumber = serviceOrderNumber;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getUnitNo() {
        return UnitNo;
    }

    public void setUnitNo(String unitNo) {
        UnitNo = unitNo;
    }

    public String getDateUploaded() {
        return DateUploaded;
    }

    public void setDateUploaded(String dateUploaded) {
        DateUploaded = dateUploaded;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public String getStatus() {
        return Status;
    }
    public void setStatus(String status) {
        Status = status;
    }
    public String getThumbnailData() {
        return ThumbnailData;
    }
    public void setThumbnailData(String thumbnailData) {
        ThumbnailData = thumbnailData;
    }
    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }
    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }
    public String getFileUrl() {
        return FileUrl;
    }
    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }
    public String getOriginalData() {
        return OriginalData;
    }
    public void setOriginalData(String originalData) {
        OriginalData = originalData;
    }
    public String getTitle() {
        return Title;
    }
    public void setTitle(String title) {
        Title = title;
    }
    public String getEmployeeNo() {
        return EmployeeNo;
    }
    public void setEmployeeNo(String employeeNo) {
        EmployeeNo = employeeNo;
    }
    public String getCompany() {
        return Company;
    }
    public void setCompany(String company) {
        Company = company;
    }
    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getFileData() {
        return FileData;
    }
    public void setFileData(String fileData) {
        FileData = fileData;
    }
    public String getServiceOrderSegment() {
        return ServiceOrderSegment;
    }

    public void setServiceOrderSegment(String serviceOrderSegment) {
        ServiceOrderSegment = serviceOrderSegment;
    }

    public String getChunkName() {
        return ChunkName;
    }
    public void setChunkName(String chunkName) {
        ChunkName = chunkName;
    }

    public String getOriginalUrl() {
        return OriginalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        OriginalUrl = originalUrl;
    }

    /**
     * Held separately from DateUploaded and previousDateUploaded; setting one never updates the
     * others.
     */
    public String getDateUploadedForComparision() {
        return dateUploadedForComparision;
    }

    public void setDateUploadedForComparision(String dateUploadedForComparision) {
        this.dateUploadedForComparision = dateUploadedForComparision;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public boolean isUploadImageVisible() {
        return isUploadImageVisible;
    }

    public void setUploadImageVisible(boolean uploadImageVisible) {
        isUploadImageVisible = uploadImageVisible;
    }

    public boolean isDirectUploadFromDialog() {
        return isDirectUploadFromDialog;
    }

    public void setDirectUploadFromDialog(boolean directUploadFromDialog) {
        isDirectUploadFromDialog = directUploadFromDialog;
    }

    public boolean isVideoUploadBegins() {
        return isVideoUploadBegins;
    }

    public void setVideoUploadBegins(boolean videoUploadBegins) {
        isVideoUploadBegins = videoUploadBegins;
    }

    public String getEditedPreviousFileName() {
        return editedPreviousFileName;
    }

    public void setEditedPreviousFileName(String editedPreviousFileName) {
        this.editedPreviousFileName = editedPreviousFileName;
    }

    public String getModelCode() {
        return ModelCode;
    }

    public void setModelCode(String modelCode) {
        ModelCode = modelCode;
    }

    public String getMainFileTitle() {
        return mainFileTitle;
    }

    public void setMainFileTitle(String mainFileTitle) {
        this.mainFileTitle = mainFileTitle;
    }

    public String getPreviousDateUploaded() {
        return previousDateUploaded;
    }

    public void setPreviousDateUploaded(String previousDateUploaded) {
        this.previousDateUploaded = previousDateUploaded;
    }

    public String getIDM_PID() {
        return IDM_PID;
    }

    public void setIDM_PID(String IDM_PID) {
        this.IDM_PID = IDM_PID;
    }

    public boolean isIDMUploadStatus() {
        return IDMUploadStatus;
    }

    public void setIDMUploadStatus(boolean IDMUploadStatus) {
        this.IDMUploadStatus = IDMUploadStatus;
    }

    /** The same flag under the name the attachment converters use. */
    public boolean getIdmUploadStatus() {
        return IDMUploadStatus;
    }

    /**
     * Writes the same IDMUploadStatus field as setIDMUploadStatus, so whichever setter runs last
     * decides the value.
     */
    public void setIdmUploadStatus(boolean idmUploadStatus) {
        this.IDMUploadStatus = idmUploadStatus;
    }

    public boolean isSales() {
        return isSales;
    }

    public void setSales(boolean sales) {
        isSales = sales;
    }


    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionCategoryId() {
        return questionCategoryId;
    }

    public void setQuestionCategoryId(String questionCategoryId) {
        this.questionCategoryId = questionCategoryId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    public String getAnsId() {
        return ansId;
    }

    public void setAnsId(String ansId) {
        this.ansId = ansId;
    }

    public int getSubmited() {
        return submited;
    }

    public void setSubmited(int submited) {
        this.submited = submited;
    }

    public String getCaption() {
        return caption;
    }

    /**
     * Caption text is stored independently of captionEdited; setting it does not raise that flag.
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getChecksum() {
        return checksum;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
