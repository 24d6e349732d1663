package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raldato.einspectionplus.model.autosuggest.unit_number.UnitNumberReq
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.UnitSerialNumberRes
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfigurationList
import com.raldato.einspectionplus.model.rent_ready.RentReadyReq
import com.raldato.einspectionplus.model.validate_user.ValidateAppUserReq
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The stand-in's inspection API, with the app's own request and response models. */
class InspectionApiTest {
    private val server = StandInServer.start(0)
    private val gson = Gson()

    @After
    fun stop() = server.stop()

    private fun post(path: String, body: Any, token: String = ""): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI(server.baseUrl() + path))
            .header("Authorization", "Bearer $token")
            .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body))).build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    }

    @Test
    fun searchFiltersByWhatWasTypedAndRentReadyChangeShowsInLaterRead() {
        val login = post("User/ValidateAppUser", ValidateAppUserReq("tech1", "Tech#2024", "DEMO"))
        val token = gson.fromJson(login.body(), JsonObject::class.java)["jwtToken"].asString
        assertEquals(401, post("Equipment/FindUnitNumbers", UnitNumberReq("DEMO", "u100", "C01"), "stale").statusCode())

        val found = gson.fromJson(post("Equipment/FindUnitNumbers", UnitNumberReq("DEMO", "u100", "C01"), token).body(),
            UnitSerialNumberRes::class.java)
        assertEquals(listOf("U1001", "U1002", "U1003", "U1004"), found.equipmentsList!!.map { it.unitNo })

        assertEquals("true", post("Equipment/ChangeRentReady", RentReadyReq("U1002", "C01", "1", "2", "DEMO", "101"), token).body())
        val unit = gson.fromJson(post("Equipment/getEquipmentConfigurationByUnit",
            GetEquipmentConfigurationByUnitReq("DEMO", "U1002", "C01"), token).body(), JsonObject::class.java)
        val rows = gson.fromJson(unit["equipmentConfigurationList"], EquipmentConfigurationList::class.java).equipmentConfList!!
        assertEquals("1", rows[0].rentReady)
    }
}
