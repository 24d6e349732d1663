/*
 * Part of the server stand-in (see StandInServer): the inspection API of
 * com.raldato.einspectionplus.retrofit.ApiInterface and the inspection-transaction API of
 * com.ralnono.eforms.retrofit.ApiInterfaceInspection. Every answer is computed from the data file
 * and from what earlier requests stored; the JSON keys are those the app's model classes parse.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.StandInServer.Call;
import stubs.server.StandInServer.Fail;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubs.server.StandInServer.Json.find;
import static stubs.server.StandInServer.Json.obj;
import static stubs.server.StandInServer.Json.startsAny;
import static stubs.server.StandInServer.Json.str;

final class InspectionApi {
    private InspectionApi() {
    }

    static void register(StandInServer s) {
        s.route(false, "User/ValidateAppUser", c -> validateUser(c));
        s.route(false, "User/ValidateUser", c -> validateUser(c));
        s.route(false, "User/GenerateLinkForgotPassword", c -> {
            JsonObject u = findUser(s, c.str("UserName"), c.str("TenantCode"));
            if (u != null) outbox(s, str(u, "email"), "Reset your password", c.selfUrl + "reset/" + s.issueToken(u));
            return obj("userExists", u != null, "errorMsg", u == null ? "User does not exist" : "");
        });
        s.route(false, "User/GetADEnvironment", c -> {
            JsonObject t = tenant(s, c.str("TenantCode"));
            JsonObject r = t.getAsJsonObject("adEnvironment").deepCopy();
            r.addProperty("tenantCode", str(t, "tenantCode"));
            // The tenant's banner, which the app downloads from this address
            if (!str(r, "appImage").isEmpty()) r.addProperty("appImage", c.selfUrl + "files/" + str(r, "appImage"));
            return r;
        });
        s.route(true, "Notification/ResendEmail", c -> {
            JsonObject t = find(arr(s, "transactions"), "transactionId", c.str("TransactionId"));
            if (t == null) throw new Fail(404, "Unknown transaction");
            outbox(s, str(c.user, "email"), "Report of " + str(t, "templateName"), c.selfUrl + "files/" + FormsApi.reportName(t));
            // The app counts the mail as sent when the answer says "success"
            return "Email sent successfully to " + str(c.user, "email");
        });
        s.route(true, "AppConfig/GetIntroScreens", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(s, "introScreens")) {
                if (str(e.getAsJsonObject(), "tenantCode").equalsIgnoreCase(c.tenant())) list.add(e);
            }
            return obj("totalCount", list.size(), "introductions", list);
        });
        s.route(false, "User/generateJwtToken", c -> {
            JsonObject u = findUser(s, c.str("userName"), c.str("tenantCode"));
            if (u == null || !u.get("isActive").getAsBoolean()
                    || !c.str("userId").isEmpty() && !c.str("userId").equals(str(u, "userId"))) {
                throw new Fail(401, "Unknown user");
            }
            return s.issueToken(u);
        });
        s.route(false, "User/TestConnection", c -> find(arr(s, "tenants"), "tenantCode", c.str("TenantCode")) != null);
        s.route(false, "Localization/GetLocalizationData", c -> {
            String language = c.str("LanguageCode").isEmpty() ? "en-US" : c.str("LanguageCode");
            String since = c.str("LastSyncDate").matches("\\d{4}-\\d\\d-\\d\\d.*") ? c.str("LastSyncDate") : "";
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(s, "localization")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "languageCode").equalsIgnoreCase(language) && str(o, "modifiedOn").compareTo(since) > 0) list.add(o);
            }
            return list;
        });
        s.route(true, "Role/RoleAuthorization", c -> roleAuthorizations(role(s, c.str("RoleId"))));
        s.route(true, "User/SkipIntroScreen", c -> {
            c.user.addProperty("showIntroScreen", c.str("ShowIntro").equals("1") || c.str("ShowIntro").equalsIgnoreCase("true"));
            return true;
        });
        s.route(true, "ComServCentr/GetCompanyByUser", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement company : c.user.getAsJsonArray("companies")) {
                list.add(obj("companyId", company.getAsString(), "defaultCompany", str(c.user, "defaultCompany"), "tenantCode", c.tenant()));
            }
            return list;
        });
        s.route(true, "ComServCentr/GetServiceCentersByUser", c -> serviceCenters(s, c, ""));
        s.route(true, "ComServCentr/GetSCByUser", c -> {
            JsonArray all = serviceCenters(s, c, c.str("Prefix"));
            int pageSize = s.data.get("pageSize").getAsInt();
            int pageNo = c.str("PageNo").isEmpty() ? 1 : Integer.parseInt(c.str("PageNo"));
            return obj("serviceCenters", page(all, pageNo, pageSize), "pageSize", pageSize, "totalCount", all.size(), "pageNo", pageNo);
        });
        s.route(true, "User/SetDeviceToken", c -> {
            c.user.addProperty("deviceToken", c.str("DeviceToken"));
            c.user.addProperty("deviceType", c.str("DeviceType").isEmpty() ? "Android" : c.str("DeviceType"));
            return true;
        });
        s.route(true, "Equipment/FindUnitNumbers", c -> units(s, c, "unitNo", c.str("UnitNo")));
        s.route(true, "Equipment/FindSerialNumbers", c -> units(s, c, "serialNo", c.str("SerialNo")));
        s.route(true, "Equipment/findUnitByBarcode", c -> units(s, c, "barcodeNo", c.str("BarcodeNo")));
        s.route(true, "Equipment/findModels", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(s, "models")) {
                JsonObject m = e.getAsJsonObject();
                if (!startsAny(m, c.str("Model"), "modelID", "modelName", "modelDesc")) continue;
                JsonObject x = m.deepCopy();
                x.addProperty("manufacturerDescription", str(find(arr(s, "manufacturers"), "manufacturerCode", str(m, "manufacturerCode")), "manufacturerDesc"));
                x.addProperty("lobDescription", str(find(arr(s, "linesOfBusiness"), "lobCode", str(m, "lobCode")), "lobDescription"));
                list.add(x);
            }
            return obj("models", list, "totalCount", list.size());
        });
        s.route(true, "Equipment/findCustomerNumbers", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(s, "customers")) {
                if (startsAny(e.getAsJsonObject(), c.str("CustomerNo"), "customerId", "customerName")) list.add(e);
            }
            return obj("customersList", list, "totalCount", list.size());
        });
        s.route(true, "Equipment/getEquipmentByUnit", c -> {
            JsonArray list = new JsonArray();
            JsonObject e = find(arr(s, "equipment"), "unitNo", c.str("UnitNo"));
            if (e != null) {
                JsonObject unit = unitView(s, e);
                unit.add("configurationList", configurationRows(s, e));
                list.add(unit);
            }
            return obj("equipmentDetailedList", list);
        });
        s.route(true, "Equipment/getEquipmentConfigurationByUnit", c -> {
            JsonObject e = find(arr(s, "equipment"), "unitNo", c.str("UnitNo"));
            JsonArray rows = new JsonArray();
            if (e != null) {
                rows.add(unitView(s, e));
                rows.addAll(configurationRows(s, e));
            }
            JsonObject rental = e == null ? null : e.getAsJsonObject("rental");
            return obj("equipmentConfigurationList", obj("equipmentConfList", rows),
                    "rentalInfoLists", rental == null ? null : rentalInfo(s, e, rental), "isRentalUnit", rental != null);
        });
        s.route(true, "Equipment/getEquipmentsByCustomer", c -> {
            String customer = c.str("CustomerCode").isEmpty() ? c.str("CustomerNo") : c.str("CustomerCode");
            JsonArray all = new JsonArray();
            for (JsonElement el : arr(s, "equipment")) {
                JsonObject e = el.getAsJsonObject();
                if (!str(e, "customerCode").equalsIgnoreCase(customer) || !startsAny(e, c.str("Prefix"), "unitNo", "serialNo")) continue;
                JsonObject row = unitView(s, e);
                JsonObject rental = e.getAsJsonObject("rental");
                if (rental != null) {
                    row.addProperty("rentalNo", str(rental, "contractNo"));
                    row.addProperty("rcStatus", str(rental, "status"));
                    row.addProperty("rcCustomer", str(e, "customerCode"));
                    row.addProperty("lineStatus", str(rental, "lineStatus"));
                }
                all.add(row);
            }
            int pageSize = s.data.get("pageSize").getAsInt();
            int pageNo = c.str("PageNo").isEmpty() ? 1 : Integer.parseInt(c.str("PageNo"));
            return obj("equipmentDetailedList", page(all, pageNo, pageSize), "totalCount", all.size(), "pageSize", pageSize, "pageNo", pageNo);
        });
        s.route(true, "Equipment/getMultipleDetailsForCycleCount", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement code : c.obj().getAsJsonArray("Barcode")) {
                JsonArray found = new JsonArray();
                boolean counted = false;
                for (JsonElement el : arr(s, "equipment")) {
                    JsonObject e = el.getAsJsonObject();
                    if (str(e, "barcodeNo").equalsIgnoreCase(code.getAsString()) || str(e, "unitNo").equalsIgnoreCase(code.getAsString())) {
                        found.add(unitView(s, e));
                        counted |= e.has("countedOn");
                    }
                }
                list.add(obj("isSubmitted", counted, "key", code.getAsString(), "value", obj("equipmentsList", found, "totalCount", found.size())));
            }
            return list;
        });
        s.route(true, "Equipment/SaveMultipleCycleCountData", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : c.obj().getAsJsonArray("BarcodeReq")) {
                String unitNo = str(el.getAsJsonObject(), "UnitNo");
                JsonObject e = find(arr(s, "equipment"), "unitNo", unitNo);
                if (e != null) {
                    e.addProperty("currentOffice", c.str("AppCurrentOffice"));
                    e.addProperty("countedOn", now());
                    e.addProperty("countedBy", str(c.user, "userName"));
                }
                list.add(obj("isSubmitted", e != null, "key", unitNo,
                        "value", e != null ? "Counted at " + c.str("AppCurrentOffice") : "Unit not found"));
            }
            return list;
        });
        s.route(true, "Equipment/GetLineOfBusiness", c -> obj("lobs", arr(s, "linesOfBusiness")));
        s.route(true, "Equipment/QuickAddEquipment", c -> addEquipment(s, c));
        s.route(true, "Equipment/GetEquipmentOffice", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement el : arr(s, "equipmentOffices")) {
                JsonObject sc = find(arr(s, "serviceCenters"), "servCntr", str(el.getAsJsonObject(), "serviceCenter"));
                if (str(sc, "company").equalsIgnoreCase(c.str("Company")) && c.user.getAsJsonArray("serviceCenters").contains(sc.get("servCntr"))) list.add(el);
            }
            return list;
        });
        s.route(true, "Equipment/GetProductCategories", c -> search(s, c, "productCategories", "productCategoryCode", "productCategoryDesc"));
        s.route(true, "Equipment/GetProductLine", c -> search(s, c, "productLines", "productLineCode", "productLineDesc"));
        s.route(true, "Equipment/GetManufacturer", c -> search(s, c, "manufacturers", "manufacturerCode", "manufacturerDesc"));
        s.route(true, "Equipment/GetModelList", c -> search(s, c, "models", "modelID", "modelDesc"));
        s.route(true, "Equipment/ChangeRentReady", c -> {
            unit(s, c.str("UnitNo")).addProperty("rentReady", c.str("RentReady"));
            return true;
        });
        s.route(false, "AppConfig/GetAppVersions", c -> {
            String platform = c.str("AppPlatform").isEmpty() ? "Android" : c.str("AppPlatform");
            boolean activeOnly = c.str("IsActive").equals("1") || c.str("IsActive").equalsIgnoreCase("true");
            JsonArray list = new JsonArray();
            for (JsonElement el : arr(s, "appVersions")) {
                JsonObject v = el.getAsJsonObject();
                if (str(v, "appPlatform").equalsIgnoreCase(platform) && (!activeOnly || v.get("isActive").getAsBoolean())) list.add(v);
            }
            return obj("appVersions", list);
        });
        registerTransactions(s);
    }

    /** The inspection-transaction API (ApiInterfaceInspection). */
    private static void registerTransactions(StandInServer s) {
        s.route(true, "Transaction/SetFormsTransaction", c -> {
            JsonObject inspection = inspection(s, c.str("TransactionId"));
            if (inspection == null) {
                inspection = c.obj().deepCopy();
                inspection.addProperty("inspectionId", arr(s, "inspections").size() + 1);
                arr(s, "inspections").add(inspection);
            } else {
                for (var en : c.obj().entrySet()) inspection.add(en.getKey(), en.getValue());
            }
            JsonObject order = openServiceOrder(s, c.str("UnitNo"));
            return obj("inspectionId", inspection.get("inspectionId").getAsInt(), "activityId", intOf(c.str("ActivityNo")),
                    "isExist", order != null, "confirmMessage", order == null, "existMessage", order != null,
                    "isNotify", order != null, "workOrder", order == null ? "" : str(order, "serviceOrderNo"),
                    "status", "true", "message", "Inspection " + inspection.get("inspectionId").getAsInt() + " stored");
        });
        s.route(true, "Transaction/IsServiceOrderExist", c -> {
            JsonObject order = openServiceOrder(s, c.str("UnitNo"));
            JsonObject inspection = inspection(s, c.str("TransactionId"));
            return obj("isExist", order != null, "isNotify", order != null,
                    "existMessage", order == null ? "" : "Service order " + str(order, "serviceOrderNo") + " is open for unit " + c.str("UnitNo"),
                    "workOrder", order == null ? "" : str(order, "serviceOrderNo"), "activityId", intOf(c.str("ActivityNo")),
                    "inspectionId", inspection == null ? 0 : inspection.get("inspectionId").getAsInt(), "functions", new JsonArray(),
                    "confirmMessage", order == null ? "Create a service order for unit " + c.str("UnitNo") + "?" : "Add this activity to " + str(order, "serviceOrderNo") + "?");
        });
        s.route(true, "Transaction/CreateServiceOrder", c -> {
            JsonObject inspection = inspection(s, c.str("TransactionId"));
            if (inspection == null) throw new Fail(404, "Unknown transaction");
            String unitNo = str(inspection, "UnitNo");
            JsonObject order = openServiceOrder(s, unitNo);
            boolean create = c.str("UserAction").equalsIgnoreCase("YES") || order == null;
            String number = create ? "SO" + (7000 + arr(s, "serviceOrders").size() + 1) : str(order, "serviceOrderNo");
            JsonObject history = obj("serviceOrderHistoryID", arr(s, "serviceOrders").size() + 1, "serviceOrderNo", number,
                    "unitNo", unitNo, "serialNo", str(inspection, "SerialNo"), "company", str(inspection, "Company"),
                    "activityNo", intOf(str(inspection, "ActivityNo")), "activityTypeId", intOf(str(inspection, "ActivityTypeId")),
                    "eFormsTransactionId", c.str("TransactionId"), "eInspectionId", inspection.get("inspectionId").getAsString(),
                    "userAction", c.str("UserAction"), "isActive", true, "isSuccess", true, "errorDetails", "", "status", "Open",
                    "createdBy", c.str("UserName"), "createdOn", now(), "modifiedBy", c.str("UserName"), "modifiedOn", now());
            arr(s, "serviceOrders").add(history);
            inspection.addProperty("ServiceOrderNo", number);
            return obj("serviceOrderBDEMessage", "", "inspectionId", inspection.get("inspectionId").getAsString(),
                    "serviceOrderNumber", number, "transactionError", false, "serviceOrderStatus", true,
                    "serviceOrderMessage", (create ? "Service order created: " : "Added to service order ") + number);
        });
        s.route(true, "Transaction/CheckServiceOrderHistory", c -> {
            JsonObject last = null;
            for (JsonElement el : arr(s, "serviceOrders")) {
                if (str(el.getAsJsonObject(), "eFormsTransactionId").equals(c.str("TransactionId"))) last = el.getAsJsonObject();
            }
            if (last == null) throw new Fail(204, "");
            return last;
        });
        s.route(true, "Transaction/SubmitActivityInERP", c -> {
            JsonObject e = unit(s, c.str("UnitNo"));
            if (!c.str("AppCurrentOffice").isEmpty()) e.addProperty("currentOffice", c.str("AppCurrentOffice"));
            for (JsonElement m : e.getAsJsonArray("meters")) {
                if (!c.str("MeterReading").isEmpty() && str(m.getAsJsonObject(), "SequenceNo").equals(c.str("MeterSequence"))) {
                    m.getAsJsonObject().addProperty("LastReading", c.str("MeterReading"));
                }
            }
            JsonObject inspection = inspection(s, c.str("TransactionID"));
            if (inspection != null) inspection.addProperty("submittedInErp", now());
            return true;
        });
        s.route(true, "Equipment/UpdateMeter", c -> {
            JsonObject e = unit(s, c.str("UnitNo"));
            JsonArray messages = new JsonArray();
            for (JsonElement el : c.obj().getAsJsonArray("MeterList")) {
                JsonObject in = el.getAsJsonObject();
                JsonObject meter = find(e.getAsJsonArray("meters"), "MeterNo", str(in, "MeterNo"));
                if (meter == null) {
                    messages.add("Unknown meter " + str(in, "MeterNo"));
                } else if (!str(in, "IsMeterReplaced").equalsIgnoreCase("true")
                        && Double.parseDouble(str(in, "CurrentReading")) < Double.parseDouble(str(meter, "LastReading"))) {
                    messages.add("Reading " + str(in, "CurrentReading") + " is below the last reading " + str(meter, "LastReading"));
                } else {
                    meter.addProperty("LastReading", str(in, "CurrentReading"));
                }
            }
            return obj("isRestricted", false, "isUpdated", messages.isEmpty(), "message", messages);
        });
        s.route(true, "Equipment/UpdateRentalContractOffice", c -> {
            JsonObject e = unit(s, c.str("UnitNo"));
            JsonObject inspection = inspection(s, c.str("TransactionId"));
            JsonObject office = inspection == null ? null : find(arr(s, "equipmentOffices"), "serviceCenter", str(inspection, "ServiceCenter"));
            if (!e.has("rental") || office == null) return false;
            e.getAsJsonObject("rental").addProperty("office", str(office, "equipmetOfficeCode"));
            e.addProperty("currentOffice", str(office, "equipmetOfficeCode"));
            return true;
        });
        s.route(true, "Equipment/UpdateRentalContractStatus", c -> {
            JsonObject e = unit(s, c.str("UnitNo"));
            JsonObject rental = e.getAsJsonObject("rental");
            boolean updated = rental != null && str(rental, "contractNo").equalsIgnoreCase(c.str("RentalContractNo"));
            if (updated) {
                rental.addProperty("status", "Closed");
                rental.addProperty("lineStatus", "Returned");
                rental.addProperty("returnDate", c.str("RentalReturnDate").isEmpty() ? now() : c.str("RentalReturnDate"));
                e.addProperty("physicalStatus", "In Yard");
            }
            JsonObject customer = find(arr(s, "customers"), "customerId", str(e, "customerCode"));
            return obj("unitNumber", str(e, "unitNo"), "customer", str(customer, "customerName"), "customerCode", str(e, "customerCode"),
                    "rentalContractNo", c.str("RentalContractNo"), "rentalContractPositionNo", c.str("RentalPositionNo"),
                    "questionAnswerStack", "", "questionInfo", obj("question", "", "questionCode", "", "answer", "", "inspectionNo", ""),
                    "message", updated ? "Rental contract " + c.str("RentalContractNo") + " returned" : "Unit " + str(e, "unitNo") + " is not on rental contract " + c.str("RentalContractNo"),
                    "rentalStatus", updated ? "Returned" : "", "isStatusUpdated", String.valueOf(updated));
        });
    }

    /** Checks user and password; answers the user with role, menus, app config and a token. */
    private static JsonObject validateUser(Call c) {
        StandInServer s = c.server;
        JsonObject u = findUser(s, c.str("UserName"), c.str("TenantCode"));
        if (u == null || !str(u, "password").equals(c.str("Password"))) throw new Fail(204, "Invalid user name or password");
        JsonObject r = u.deepCopy();
        for (String secret : new String[]{"password", "companies", "serviceCenters", "deviceToken", "deviceType"}) r.remove(secret);
        JsonObject role = role(s, str(u, "roleId"));
        r.add("roleName", role.get("roleName"));
        r.add("roleDescription", role.get("roleDescription"));
        r.add("appMenus", role.get("appMenus"));
        r.add("roleAuthorizations", roleAuthorizations(role));
        r.add("applicationConfigurations", appConfig(c, str(u, "tenantCode")));
        JsonArray so = new JsonArray();
        for (JsonElement el : arr(s, "soAuthorization")) {
            if (u.getAsJsonArray("companies").contains(el.getAsJsonObject().get("company"))) so.add(el);
        }
        r.add("soAuthorization", so);
        r.addProperty("defaultServCenterDesc", str(find(arr(s, "serviceCenters"), "servCntr", str(u, "defaultServCenter")), "servCntrDesc"));
        r.addProperty("jwtToken", u.get("isActive").getAsBoolean() ? s.issueToken(u) : "");
        r.addProperty("utcTime", now());
        r.addProperty("lastActivityDate", now());
        r.addProperty("syncConfigSettings", true);
        r.addProperty("syncRoleAuthorization", true);
        return r;
    }

    /** The tenant's app config as key/value pairs; "{self}" becomes the server's own URL. */
    static JsonArray appConfig(Call c, String tenantCode) {
        JsonArray list = tenant(c.server, tenantCode).getAsJsonArray("appConfig").deepCopy();
        for (JsonElement el : list) {
            JsonObject o = el.getAsJsonObject();
            o.addProperty("value", str(o, "value").replace("{self}", c.selfUrl));
        }
        return list;
    }

    static JsonObject findUser(StandInServer s, String userName, String tenantCode) {
        for (JsonElement el : arr(s, "users")) {
            JsonObject u = el.getAsJsonObject();
            if (str(u, "userName").equalsIgnoreCase(userName) && (tenantCode.isEmpty() || str(u, "tenantCode").equalsIgnoreCase(tenantCode))) return u;
        }
        return null;
    }

    static JsonObject tenant(StandInServer s, String code) {
        JsonObject t = find(arr(s, "tenants"), "tenantCode", code);
        if (t == null) throw new Fail(404, "Unknown tenant " + code);
        return t;
    }

    /** A top-level array of the data, made empty when a save first needs it. */
    static JsonArray arr(StandInServer s, String name) {
        if (!s.data.has(name)) s.data.add(name, new JsonArray());
        return s.data.getAsJsonArray(name);
    }

    static JsonObject unit(StandInServer s, String unitNo) {
        JsonObject e = find(arr(s, "equipment"), "unitNo", unitNo);
        if (e == null) throw new Fail(404, "Unknown unit " + unitNo);
        return e;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static int intOf(String value) {
        return value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }

    private static void outbox(StandInServer s, String to, String subject, String link) {
        arr(s, "outbox").add(obj("to", to, "subject", subject, "link", link, "sentOn", now()));
    }

    private static JsonObject role(StandInServer s, String roleId) {
        JsonObject role = find(arr(s, "roles"), "roleId", roleId);
        if (role == null) throw new Fail(404, "Unknown role " + roleId);
        return role;
    }

    private static JsonArray roleAuthorizations(JsonObject role) {
        JsonArray list = new JsonArray();
        for (JsonElement el : role.getAsJsonArray("authorizations")) {
            JsonObject a = el.getAsJsonObject().deepCopy();
            boolean allowed = a.get("authorize").getAsBoolean();
            a.addProperty("roleAuthorizationId", role.get("roleId").getAsInt() * 100 + a.get("roleMenuId").getAsInt());
            for (String k : new String[]{"roleId", "roleName", "roleDescription", "isSysRole"}) a.add(k, role.get(k));
            for (String k : new String[]{"view", "edit", "new", "delete", "authorizeSelect", "viewSelect", "editSelect", "newSelect", "deleteSelect"}) {
                a.addProperty(k, allowed);
            }
            for (String k : new String[]{"enableView", "enableEdit", "enableNew", "enableDelete", "enableAuthorize"}) a.addProperty(k, String.valueOf(allowed));
            list.add(a);
        }
        return list;
    }

    private static JsonArray serviceCenters(StandInServer s, Call c, String prefix) {
        JsonArray list = new JsonArray();
        for (JsonElement code : c.user.getAsJsonArray("serviceCenters")) {
            JsonObject sc = find(arr(s, "serviceCenters"), "servCntr", code.getAsString()).deepCopy();
            if (!c.str("Company").isEmpty() && !str(sc, "company").equalsIgnoreCase(c.str("Company")) || !startsAny(sc, prefix, "servCntr", "servCntrDesc")) continue;
            sc.addProperty("defaultCompany", str(c.user, "defaultCompany"));
            sc.addProperty("defaultServiceCenter", str(c.user, "defaultServCenter"));
            sc.addProperty("selected", str(sc, "servCntr").equals(str(c.user, "defaultServCenter")));
            list.add(sc);
        }
        return list;
    }

    private static JsonArray page(JsonArray all, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < all.size() && i < pageNo * pageSize; i++) page.add(all.get(i));
        return page;
    }

    /** Equipment whose field starts with what was typed, in the request's company. */
    private static JsonObject units(StandInServer s, Call c, String field, String typed) {
        JsonArray list = new JsonArray();
        for (JsonElement el : arr(s, "equipment")) {
            JsonObject e = el.getAsJsonObject();
            if ((c.str("Company").isEmpty() || str(e, "company").equalsIgnoreCase(c.str("Company"))) && startsAny(e, typed, field)) list.add(unitView(s, e));
        }
        return obj("equipmentsList", list, "totalCount", list.size());
    }

    /** A unit as the app's equipment models read it: its own fields plus model, maker and customer. */
    static JsonObject unitView(StandInServer s, JsonObject e) {
        JsonObject v = e.deepCopy();
        for (String k : new String[]{"configLines", "meters", "rental", "countedOn", "countedBy"}) v.remove(k);
        JsonObject model = find(arr(s, "models"), "modelID", str(e, "modelCode"));
        if (model != null) {
            v.addProperty("modelDesc", str(model, "modelDesc"));
            v.addProperty("manufacturer", str(model, "manufacturerCode"));
            v.addProperty("manufacturerDesc", str(find(arr(s, "manufacturers"), "manufacturerCode", str(model, "manufacturerCode")), "manufacturerDesc"));
            v.addProperty("productCategory", str(model, "productCategory"));
            v.addProperty("productCategoryDesc", str(find(arr(s, "productCategories"), "productCategoryCode", str(model, "productCategory")), "productCategoryDesc"));
            v.addProperty("productLine", str(model, "productLine"));
            v.addProperty("productLineDesc", str(find(arr(s, "productLines"), "productLineCode", str(model, "productLine")), "productLineDesc"));
            v.addProperty("equipmentType", str(model, "equipmentType"));
        }
        JsonObject customer = find(arr(s, "customers"), "customerId", str(e, "customerCode"));
        if (customer != null) {
            v.addProperty("customerName", str(customer, "customerName"));
            v.addProperty("customerAddress", str(customer, "address1") + ", " + str(customer, "city") + ", " + str(customer, "state") + " " + str(customer, "zipcode"));
            v.addProperty("customerPhone", str(customer, "phone"));
        }
        return v;
    }

    /** One row per configuration line of the unit, with the unit's fields. */
    private static JsonArray configurationRows(StandInServer s, JsonObject e) {
        JsonArray rows = new JsonArray();
        for (JsonElement line : e.getAsJsonArray("configLines")) {
            JsonObject row = unitView(s, e);
            for (var en : line.getAsJsonObject().entrySet()) row.add(en.getKey(), en.getValue());
            row.addProperty("rentReady", "");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject rentalInfo(StandInServer s, JsonObject e, JsonObject rental) {
        JsonObject unit = unitView(s, e);
        JsonObject header = obj("contractNo", str(rental, "contractNo"), "customerCode", str(e, "customerCode"),
                "customerName", str(unit, "customerName"), "plannedStartDate", str(rental, "plannedStartDate"),
                "plannedEndDate", str(rental, "plannedEndDate"), "status", str(rental, "status"));
        JsonArray lines = new JsonArray();
        JsonArray rows = configurationRows(s, e);
        rows.add(unit);
        for (JsonElement el : rows) {
            JsonObject r = el.getAsJsonObject();
            JsonObject line = obj("company", str(e, "company"), "stockNo", str(e, "unitNo"), "model", str(e, "modelCode"),
                    "equipmentDesc", str(unit, "modelDesc"), "itemType", str(r, "equipmentType"), "isTradeInUnit", str(e, "isTradeUnit"),
                    "plannedDeliveryDate", str(rental, "plannedDeliveryDate"), "lineStatus", str(rental, "lineStatus"),
                    "positionNo", str(rental, "positionNo"), "sequenceNo", String.valueOf(lines.size() + 1), "totalRecords", rows.size(),
                    "meterReading", e.getAsJsonArray("meters").isEmpty() ? "" : str(e.getAsJsonArray("meters").get(0).getAsJsonObject(), "LastReading"),
                    "activityInfo", new JsonArray());
            for (String k : new String[]{"customerAddress", "customerPhone", "modelDesc", "manufacturerDesc", "productCategoryDesc", "productLineDesc",
                    "serialNo", "barcodeNo", "manufacturer", "productCategory", "productLine", "fleetStatus", "physicalStatus",
                    "description", "oldUnitNo", "parentUnit", "configurationCode", "rentReady"}) {
                line.add(k, r.has(k) ? r.get(k) : new JsonPrimitive(""));
            }
            line.addProperty("rfidTagNumber", str(e, "rfidNo"));
            lines.add(line);
        }
        JsonArray headers = new JsonArray();
        headers.add(header);
        return obj("integratorError", "", "isIntegratorError", false, "rentalOrderHeader", headers, "rentalOrderLines", lines);
    }

    private static JsonObject addEquipment(StandInServer s, Call c) {
        // The app's quick add sends the picked model's name (findModels' modelName).
        JsonObject model = find(arr(s, "models"), "modelName", c.str("Model"));
        JsonObject customer = find(arr(s, "customers"), "customerId", c.str("Customer"));
        String message = model == null ? "Unknown model " + c.str("Model")
                : customer == null ? "Unknown customer " + c.str("Customer")
                : !c.str("SerialNo").isEmpty() && find(arr(s, "equipment"), "serialNo", c.str("SerialNo")) != null ? "Serial number " + c.str("SerialNo") + " already exists"
                : null;
        if (message != null) return obj("custMachine", "", "customer", c.str("Customer"), "message", message, "unitNo", "");
        int n = arr(s, "equipment").size();
        String unitNo;
        do unitNo = "QA" + (5000 + ++n); while (find(arr(s, "equipment"), "unitNo", unitNo) != null);
        String machine = c.str("CustomerMachine").isEmpty() ? unitNo : c.str("CustomerMachine");
        arr(s, "equipment").add(obj("unitNo", unitNo, "serialNo", c.str("SerialNo"), "barcodeNo", unitNo, "company", c.str("Company"),
                "customerCode", c.str("Customer"), "customerMachine", machine, "modelCode", str(model, "modelID"),
                "lineOfBusiness", c.str("LineOfBusinessCode"), "status", "Active", "physicalStatus", "In Yard", "fleetStatus", "Customer",
                "rentReady", "2", "currentOffice", "", "ownerOffice", "", "rfidNo", "", "oldUnitNo", "", "parentUnit", "",
                "isTradeUnit", false, "thumbnail", "", "configLines", new JsonArray(), "meters", new JsonArray()));
        // The app reads any message as a failure: an added unit comes back without one.
        return obj("custMachine", machine, "customer", c.str("Customer"), "message", null, "unitNo", unitNo);
    }

    /** A check-in search list: the entries whose code or description holds what was typed. */
    private static JsonObject search(StandInServer s, Call c, String dataName, String codeKey, String descKey) {
        String typed = c.str("SearchCriteria").trim().toLowerCase();
        JsonArray list = new JsonArray();
        for (JsonElement el : arr(s, dataName)) {
            JsonObject o = el.getAsJsonObject();
            if (!str(o, codeKey).toLowerCase().contains(typed) && !str(o, descKey).toLowerCase().contains(typed)) continue;
            list.add(dataName.equals("models") ? obj("modelCode", str(o, "modelID"), "modelDesc", str(o, "modelDesc")) : o);
        }
        return obj(dataName, list);
    }

    private static JsonObject inspection(StandInServer s, String transactionId) {
        return transactionId.isEmpty() ? null : find(arr(s, "inspections"), "TransactionId", transactionId);
    }

    private static JsonObject openServiceOrder(StandInServer s, String unitNo) {
        for (JsonElement el : arr(s, "serviceOrders")) {
            JsonObject o = el.getAsJsonObject();
            if (str(o, "unitNo").equalsIgnoreCase(unitNo) && str(o, "status").equals("Open")) return o;
        }
        return null;
    }
}
