/*
 * Part of the server stand-in (see StandInServer): the eForms API of
 * com.ralnono.eforms.retrofit.ApiInterface.
 */
package stubs.server;

import com.google.gson.JsonObject;

final class FormsApi {
    private FormsApi() {
    }

    static void register(StandInServer s) {
    }

    static String reportName(JsonObject transaction) {
        return "report-" + StandInServer.Json.str(transaction, "transactionId") + ".pdf";
    }
}
