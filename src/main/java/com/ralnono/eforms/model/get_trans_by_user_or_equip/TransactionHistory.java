/*
 * A Gson bean with fourteen fields read from the JSON names in their @SerializedName, plus one
 * local flag, isOffline, that carries no Gson annotation. Each getter only returns its field and
 * each setter only assigns it, with no checks or conversions, so values missing from the JSON come
 * back as null. Every value is kept as the server wrote it: the dates and the checksum are plain
 * text, reportName is a list and additionalInfo is a nested object.
 */
package com.ralnono.eforms.model.get_trans_by_user_or_equip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One checklist transaction of a unit's or order's history, as the server lists it and as it is
 * kept as JSON in a stored transaction. isSubmitted is "0" while in progress and "1" once
 * submitted. Java, so that its callers' property reads and getter calls both compile.
 */
public class TransactionHistory implements Serializable {
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("activityNo")
    @Expose
    private String activityNo;

    @SerializedName("activityId")
    @Expose
    private String activityId;

    @SerializedName("activityName")
    @Expose
    private String activityName;

    @SerializedName("templateName")
    @Expose
    private String templateName;

    /**
     * Kept as text rather than as a Boolean, so a check must compare strings such as "1". A
     * missing value stays null and matches neither state.
     */
    @SerializedName("isSubmitted")
    @Expose
    private String isSubmitted;

    /**
     * A list, so one transaction can name several reports. It is null, not empty, when the JSON
     * leaves it out.
     */
    @SerializedName("reportName")
    @Expose
    private ArrayList<String> reportName;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("userName")
    @Expose
    private String userName;

    /**
     * Stored exactly as the JSON text, and nothing here parses or compares the two dates.
     */
    @SerializedName("creationDate")
    @Expose
    private String creationDate;

    @SerializedName("lastModifiedDate")
    @Expose
    private String lastModifiedDate;

    /**
     * Only held and passed along; nothing in this class computes or verifies it.
     */
    @SerializedName("checksum")
    @Expose
    private String checksum;

    /**
     * Gson builds this from a nested JSON object, and it stays null when that object is absent.
     */
    @SerializedName("additionalInfo")
    @Expose
    private AdditionalInfo additionalInfo;

    @SerializedName("idmSession")
    @Expose
    private String idmSession;

    /** Whether the transaction was saved while offline; set from the stored row. */
    private boolean isOffline;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * Despite the is prefix, this returns the String field and not a boolean, so callers get the
     * raw text or null.
     */
    public String isSubmitted() {
        return isSubmitted;
    }

    public void setSubmitted(String isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    public ArrayList<String> getReportName() {
        return reportName;
    }

    public void setReportName(ArrayList<String> reportName) {
        this.reportName = reportName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getIdmSession() {
        return idmSession;
    }

    public void setIdmSession(String idmSession) {
        this.idmSession = idmSession;
    }

    /**
     * The field is a primitive boolean, so this reads false until setOffline is called.
     */
    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }
}
