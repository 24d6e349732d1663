/*
 * Carries one user's login and configuration values as a plain mutable bean: a Long id plus
 * fifteen String fields. They are filled either through the sixteen-argument constructor or one by
 * one through setters. Every accessor reads or writes its field directly, with no validation,
 * parsing, copying or defaulting, so any value a caller stores, including null, comes back
 * unchanged. The Settings and Employee fields here are Strings, not the Settings and Employee map
 * types in this package.
 */
package com.ralnono.eforms.module.document_management.Entities;

public class Credentials {

    private Long id;
    private String EmployeeNo;
    private String Password;
    private String Company;
    private String ServiceCenterKey;
    private String ServiceCenterValue;
    /**
     * Kept as text rather than a boolean; this class never parses it, so callers decide which
     * string counts as true.
     */
    private String TechnicianBool;
    /**
     * Also text; any numeric meaning is applied by whoever reads it.
     */
    private String LocationInterval;
    private String AppMode;
    private String Settings;
    private String Employee;
    private String CalendarSync;
    private String ADUserName;
    /**
     * The three loggedIn fields are stored independently of Company, ServiceCenterKey and
     * ServiceCenterValue; nothing here copies one set into the other or keeps them in step.
     */
    private String loggedInCompany;
    private String loggedInServiceCenterKey;
    private String loggedInServiceCenterValue;

    /**
     * Leaves every field, including id, null.
     */
    public Credentials() {
    }

    /**
     * Sets only the id; all fifteen String fields stay null until their setters run.
     */
    public Credentials(Long id) {
        this.id = id;
    }

    /**
     * Fifteen consecutive String parameters mean swapped arguments still compile, so callers must
     * pass values in exactly this order; for example, passing ServiceCenterValue where
     * ServiceCenterKey is expected stores each in the other's field.
     */
    public Credentials(Long id, String EmployeeNo, String Password, String Company,
                       String ServiceCenterKey, String ServiceCenterValue, String TechnicianBool,
                       String LocationInterval, String AppMode, String Settings, String Employee, String CalendarSync,
                       String ADUserName, String loggedInCompany, String loggedInServiceCenterKey, String loggedInServiceCenterValue) {
        this.id = id;
        this.EmployeeNo = EmployeeNo;
        this.Password = Password;
        this.Company = Company;
        this.ServiceCenterKey = ServiceCenterKey;
        this.ServiceCenterValue = ServiceCenterValue;
        this.TechnicianBool = TechnicianBool;
        this.LocationInterval = LocationInterval;
        this.AppMode = AppMode;
        this.Settings = Settings;
        this.Employee = Employee;
        this.CalendarSync = CalendarSync;
        this.ADUserName = ADUserName;
        this.loggedInCompany = loggedInCompany;
        this.loggedInServiceCenterKey = loggedInServiceCenterKey;
        this.loggedInServiceCenterValue = loggedInServiceCenterValue;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmployeeNo() {
        return EmployeeNo;
    }

    public void setEmployeeNo(String EmployeeNo) {
        this.EmployeeNo = EmployeeNo;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Stores the value as given, as an ordinary String with no transformation.
     */
    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getServiceCenterKey() {
        return ServiceCenterKey;
    }

    public void setServiceCenterKey(String ServiceCenterKey) {
        this.ServiceCenterKey = ServiceCenterKey;
    }

    public String getServiceCenterValue() {
        return ServiceCenterValue;
    }

    public void setServiceCenterValue(String ServiceCenterValue) {
        this.ServiceCenterValue = ServiceCenterValue;
    }

    public String getTechnicianBool() {
        return TechnicianBool;
    }

    public void setTechnicianBool(String TechnicianBool) {
        this.TechnicianBool = TechnicianBool;
    }

    public String getLocationInterval() {
        return LocationInterval;
    }

    public void setLocationInterval(String LocationInterval) {
        this.LocationInterval = LocationInterval;
    }

    public String getAppMode() {
        return AppMode;
    }

    public void setAppMode(String AppMode) {
        this.AppMode = AppMode;
    }

    public String getSettings() {
        return Settings;
    }

    public void setSettings(String Settings) {
        this.Settings = Settings;
    }

    public String getEmployee() {
        return Employee;
    }

    public void setEmployee(String Employee) {
        this.Employee = Employee;
    }

    public String getCalendarSync() {
        return CalendarSync;
    }

    public void setCalendarSync(String CalendarSync) {
        this.CalendarSync = CalendarSync;
    }

    public String getADUserName() {
        return ADUserName;
    }

    public void setADUserName(String ADUserName) {
        this.ADUserName = ADUserName;
    }

    public String getLoggedInCompany() {
        return loggedInCompany;
    }

    public void setLoggedInCompany(String loggedInCompany) {
        this.loggedInCompany = loggedInCompany;
    }

    public String getLoggedInServiceCenterKey() {
        return loggedInServiceCenterKey;
    }

    public void setLoggedInServiceCenterKey(String loggedInServiceCenterKey) {
        this.loggedInServiceCenterKey = loggedInServiceCenterKey;
    }

    public String getLoggedInServiceCenterValue() {
        return loggedInServiceCenterValue;
    }

    public void setLoggedInServiceCenterValue(String loggedInServiceCenterValue) {
        this.loggedInServiceCenterValue = loggedInServiceCenterValue;
    }
}
