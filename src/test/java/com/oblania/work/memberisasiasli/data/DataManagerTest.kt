/*
 * Exercises the app's DataManager end to end, with blockingGet on each call. Failures therefore
 * surface as RetrofitException, whose response code and converted error body the tests read. Each
 * test creates its own member under a random email, so no test relies on users made by another.
 * Login's token is stored with a Bearer prefix and read back through getToken for the later calls.
 */
package com.oblania.work.memberisasiasli.data

import com.oblania.work.memberisasiasli.CoreApp
import com.oblania.work.memberisasiasli.backend.Backend
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.data.model.NetworkResponse
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.utils.RetrofitException
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's DataManager against the backend stand-in (stubs/backend), which is started before the
 * graph builds its Retrofit so that the app's calls go to it.
 */
@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    /**
     * Read from the application's graph after Backend has started, so its Retrofit talks to
     * Backend.
     */
    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        Backend.start()
        dataManager = (RuntimeEnvironment.getApplication() as CoreApp).applicationComponent.dataManager
    }

    /**
     * A UUID in the local part keeps every registered email unique, so register never meets the
     * already-taken refusal by accident.
     */
    private fun newEmail() = "member-${UUID.randomUUID()}@example.com"

    /**
     * Every member here uses password pass1, which the login calls rely on; a failed registration
     * is rethrown by blockingGet as RetrofitException.
     */
    private fun register(email: String) =
        dataManager.register(User(email = email, password = "pass1", phone_mobile = "0811")).blockingGet()

    /** A new user, logged in, with its token stored as the app stores it. */
    private fun signIn(): User {
        val email = newEmail()
        register(email)
        // Login returns its user as the first element of data, and that user carries the token.
        val user = dataManager.login(email, "pass1").blockingGet().data[0]
        dataManager.saveToken("Bearer " + user.token)
        return user
    }

    /**
     * Keeps the names in the order returned, so the assertions check order as well as content.
     */
    private fun names(response: BaseNetworkResponse<List<Location>>) = response.data.map { it.name }

    @Test
    fun registerThenLoginAndTheRefusals() {
        val email = newEmail()
        assertTrue(register(email).registered)

        val user = dataManager.login(email, "pass1").blockingGet().data[0]
        assertEquals(email, user.email)
        assertEquals("0811", user.phone_mobile)
        assertTrue(user.token!!.isNotEmpty())

        // A wrong password is refused with 401, and the converter reads the reason from the
        // message field of the error body.
        val wrongPassword =
            assertThrows(RetrofitException::class.java) { dataManager.login(email, "wrong").blockingGet() }
        assertEquals(401, wrongPassword.response.code())
        assertEquals("Wrong email or password", wrongPassword.getErrorBodyAs(BaseNetworkResponse::class.java).message)

        // A second registration with the same email is refused with 422, with its reason in
        // NetworkResponse's error field rather than in message.
        val again = assertThrows(RetrofitException::class.java) { register(email) }
        assertEquals(422, again.response.code())
        assertEquals("The email has already been taken", again.getErrorBodyAs(NetworkResponse::class.java).error)
    }

    @Test
    fun callsWithoutAValidTokenFailWith401() {
        // Both an empty token and a Bearer token the backend never issued must get 401 from
        // getAreaData.
        for (token in listOf("", "Bearer unknown")) {
            val error =
                assertThrows(RetrofitException::class.java) { dataManager.getAreaData(token).blockingGet() }
            assertEquals(401, error.response.code())
        }
    }

    @Test
    fun locationChainGivesTheChildrenOfTheIdGiven() {
        // Signing in here only serves to store a valid token for the location calls.
        signIn()
        val token = dataManager.getToken()
        val provinces = dataManager.getProvinceList(token).blockingGet()
        assertEquals(listOf("Jawa Barat", "Jawa Tengah", "DI Yogyakarta"), names(provinces))
        // Index 1 is Jawa Tengah, whose only city is Kota Semarang, showing that the city list
        // follows the province id passed.
        assertEquals(listOf("Kota Semarang"), names(dataManager.getCityList(token, provinces.data[1].id).blockingGet()))

        val cities = dataManager.getCityList(token, provinces.data[0].id).blockingGet()
        assertEquals(listOf("Kota Bandung", "Kabupaten Bandung"), names(cities))
        val districts = dataManager.getDistrictList(token, cities.data[0].id).blockingGet()
        assertEquals(listOf("Sukasari", "Coblong"), names(districts))
        // districts.data[1] is Coblong, and its two villages come back in this order.
        val villages = dataManager.getSubDistrictList(token, districts.data[1].id).blockingGet()
        assertEquals(listOf("Dago", "Lebak Siliwangi"), names(villages))
    }

    @Test
    fun merchantComesBackWithItsUploadedAttachment() {
        val user = signIn()
        val token = dataManager.getToken()
        // Only a name is sent, yet the merchant comes back tied to the signed-in user, so user_id
        // is taken from the token.
        val merchant = dataManager.uploadMerchantData(token, Merchant(name = "Bengkel Uji")).blockingGet().data
        assertEquals(user.id, merchant.user_id)

        // Temp files with known text let the stored copies be compared by content; deleteOnExit
        // removes them when the JVM ends.
        val logo = File.createTempFile("logo", ".jpg").apply { deleteOnExit(); writeText("logo bytes") }
        val skdu = File.createTempFile("skdu", ".jpg").apply { deleteOnExit(); writeText("skdu bytes") }
        val attachment = Attachment(merchant_id = merchant.id, merchant_logo = logo.path, skdu = skdu.path)
        dataManager.uploadAttachmentData(token, attachment).blockingGet()

        val stored = dataManager.getMerchantById(token, merchant.id).blockingGet().data
        assertEquals("Bengkel Uji", stored.name)
        assertEquals(merchant.id, stored.attachment!!.merchant_id)
        // The stored paths point at files the test can read, so each upload is checked byte for
        // byte by its text.
        assertEquals("logo bytes", File(stored.attachment!!.merchant_logo).readText())
        assertEquals("skdu bytes", File(stored.attachment!!.skdu).readText())
        // siup was never set on the Attachment, and the stored attachment reports it as an empty
        // string.
        assertEquals("", stored.attachment!!.siup)
    }
}
