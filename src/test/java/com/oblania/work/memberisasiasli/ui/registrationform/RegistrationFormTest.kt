/*
 * Walks the multi-step registration form, where each step is a fragment in content_registration.
 * assertStep checks which fragment is shown, and next clicks Next and expects the following step.
 * refused clicks, expects a refusal text and the same fragment, then advances the main looper five
 * seconds. The main test registers a fresh member and fills every step, stepping back to change
 * earlier answers. After finishing, it logs in to the server over HTTP and checks the stored JSON.
 * The other two tests use a member with some steps already stored, to check resuming and a
 * server-side refusal.
 */
package com.oblania.work.memberisasiasli.ui.registrationform

import android.app.TimePickerDialog
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.backend.Backend
import com.oblania.work.memberisasiasli.click
import com.oblania.work.memberisasiasli.dataManager
import com.oblania.work.memberisasiasli.host.Host
import com.oblania.work.memberisasiasli.pickPhoto
import com.oblania.work.memberisasiasli.signIn
import com.oblania.work.memberisasiasli.signInNewMember
import com.oblania.work.memberisasiasli.tap
import com.oblania.work.memberisasiasli.type
import com.oblania.work.memberisasiasli.ui.main.MainActivity
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataFragment
import com.oblania.work.memberisasiasli.view
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationFormTest {

    @Test
    fun everyStepUploadsWhatTheUserEntersAndTheLastOpensTheDashboard() {
        // nanoTime makes the email unique per run, so registration never meets an already-taken
        // address.
        val email = "bengkel-${System.nanoTime()}@example.com"
        signInNewMember(email)
        assertStep<AreaDataFragment>()
        // The area spinner has three entries. Selecting index 1 stores area_id 2, so the stored id
        // is the index plus one here.
        assertEquals(3, view<Spinner>(R.id.spArea).adapter.count)
        area(1)
        assertEquals(2, dataManager.getUserData()!!.area_id)
        // Going back from the personal step returns to the area step, which must be passed again
        // to move on.
        click(R.id.btnBack)
        assertStep<AreaDataFragment>()
        area(1)

        refused()
        personal()
        val user = dataManager.getUserData()!!
        // The avatar came from the gallery and the identity photo from the camera. Their stored
        // names differ: one contains "-avatar", the other ends in "-identity_tmp.jpg".
        assertTrue("$user", "-avatar" in user.avatar!! && user.identity_photo!!.endsWith("-identity_tmp.jpg"))
        assertEquals("3273010203040005", user.id_ktp)

        refused()
        domicile()
        socialMedia()
        // Nothing typed yet, so the merchant step refuses.
        refused()
        type(R.id.etMerchantName, "Bengkel Maju")
        fillMerchant()
        // This overrides the "4" typed by fillMerchant, so it must come after that call to be
        // refused.
        type(R.id.etEmployee, "99999999999")
        refused()
        merchant("Bengkel Maju")
        merchantSocialMedia()
        click(R.id.btnBack)
        assertTrue("info@bengkel-maju.example" in Host.texts())
        type(R.id.etMerchantTwitter, "bengkelmaju")
        Host.comeBack()
        next<WebsiteDataFragment>()
        websites()
        // Going back from the legality step to add one more site. The server list must end with
        // both sites.
        click(R.id.btnBack)
        type(R.id.etWebsite, "https://toko.example")
        click(R.id.btnAddWebsite)
        Host.comeBack()
        next<LegalityDataFragment>()

        refused()
        // Choosing Legal shows the legality type group. HAKI Yes alone is still refused, and Not
        // Legal hides the group again.
        click(R.id.rbLegal)
        assertEquals(View.VISIBLE, view<View>(R.id.rgLegality).visibility)
        click(R.id.rbHakiYes)
        refused()
        click(R.id.rbNotLegal)
        assertEquals(View.GONE, view<View>(R.id.rgLegality).visibility)
        click(R.id.rbLegal)
        click(R.id.rbCV)
        next<ServiceDataFragment>()

        refused()
        addService("Servis AC")
        // A blank service is accepted into the list but refused when uploaded, with the server's
        // message. The step stays on services.
        addService(" ")
        click(R.id.btnNext)
        assertStep<ServiceDataFragment>()
        assertEquals("The service field is required", ShadowToast.getTextOfLatestToast())
        tap(view<RecyclerView>(R.id.rvService).getChildAt(1))
        type(R.id.etService, "Cuci AC")
        click(R.id.btnAddService)
        next<BranchDataFragment>()
        // Returning to the service step and adding another service must carry through to the
        // upload.
        click(R.id.btnBack)
        addService("Isi freon")
        Host.comeBack()
        next<BranchDataFragment>()

        addBranch("Cabang Dago")
        next<AttachmentDataFragment>()
        // Back from attachments lands on the branch step, and a second branch added there must
        // also be uploaded.
        click(R.id.btnBack)
        assertStep<BranchDataFragment>()
        addBranch("Cabang Setiabudi")
        Host.comeBack()
        next<AttachmentDataFragment>()

        // Finish is refused with no attachments picked.
        refused(R.id.btnFinish)
        pickPhoto(R.id.btnUploadLogo, "logo")
        pickPhoto(R.id.btnUploadTransfer, "transfer")
        pickPhoto(R.id.btnUploadFront, "front", camera = true)
        pickPhoto(R.id.btnUploadInside, "inside")
        click(R.id.btnFinish)
        assertTrue(Host.current is MainActivity)

        // Logs in over HTTP with the password used by signInNewMember and reads the member record
        // the server now holds.
        val stored = serverUser(email, "rahasia")
        assertEquals(2, stored["area_id"].asInt)
        assertEquals("Kedungpane", stored["domicile"].asJsonObject["sub_district"].asString)
        assertEquals("bengkel_maju", stored["social"].asJsonObject["instagram"].asString)
        assertEquals(listOf("https://bengkel-maju.example", "https://toko.example"), names(stored["website"], "website"))
        val merchant = stored["merchant"].asJsonArray.single().asJsonObject
        // The picked 8:05 and 17:30 are stored zero-padded as "08:05" and "17:30".
        assertEquals("08:05" to "17:30", merchant["time_open"].asString to merchant["time_close"].asString)
        assertEquals("info@bengkel-maju.example" to "bengkelmaju",
            merchant["social_media"].asJsonObject.let { it["email"].asString to it["twitter"].asString })
        assertEquals("CV", merchant["legality"].asJsonObject["legality"].asString)
        assertEquals(listOf("Servis AC", "Cuci AC", "Isi freon"), names(merchant["service"], "service"))
        assertEquals(listOf("Cabang Dago", "Cabang Setiabudi"), names(merchant["branch"], "name"))
        // The first branch's opening time comes from pickTime(9, 0) in addBranch.
        assertEquals("09:00", merchant["branch"].asJsonArray.first().asJsonObject["time_open"].asString)
        val attachment = merchant["attachment"].asJsonObject
        // Gallery picks keep "-label" in the name, while the camera pick ends in "-label_tmp.jpg".
        assertTrue("-transfer" in attachment["transfer"].asString)
        assertTrue(attachment["front_workshop"].asString.endsWith("-front_tmp.jpg"))
        assertTrue("-logo" in attachment["merchant_logo"].asString)
    }

    @Test
    fun aMemberWithSomeStepsStoredResumesAtTheFirstMissingOne() {
        // This member has earlier steps stored, so sign-in opens at the domicile step.
        signIn("sebagian@example.com", "rahasia3")
        assertStep<DomicileDataFragment>()
        click(R.id.btnBack)
        assertStep<PersonalDataFragment>()
        assertTrue("Dewi Lestari" in Host.texts())
        // After Backend.clear("area"), stepping back reaches the area step, and its Next is
        // expected to be refused.
        Backend.clear("area")
        click(R.id.btnBack)
        assertStep<AreaDataFragment>()
        refused()
    }

    @Test
    fun aRefusedUploadShowsTheServersMessageAndStaysOnTheStep() {
        signIn("sebagian@example.com", "rahasia3")
        domicile()
        socialMedia()
        // A spaces-only name passes the local check, so the server's message is shown and the
        // merchant step stays.
        type(R.id.etMerchantName, "   ")
        fillMerchant()
        click(R.id.btnNext)
        assertStep<MerchantDataFragment>()
        assertEquals("The name field is required", ShadowToast.getTextOfLatestToast())
    }

    private fun area(index: Int) {
        view<Spinner>(R.id.spArea).setSelection(index)
        Host.settle()
        next<PersonalDataFragment>()
    }

    private fun personal() {
        type(R.id.etName, "Andi Wijaya")
        click(R.id.rbMale)
        type(R.id.etKTP, "3273010203040005")
        type(R.id.etAddress, "Jl. Mijen 3, Semarang")
        type(R.id.etMobilePhone, "081234500001")
        val avatar = pickPhoto(R.id.btnAvatar, "avatar")
        // The picked avatar's path must appear as on-screen text.
        assertTrue("${avatar.path} ${Host.texts()}", avatar.path in Host.texts())
        pickPhoto(R.id.btnIdPhoto, "identity", camera = true)
        next<DomicileDataFragment>()
    }

    private fun domicile() {
        assertStep<DomicileDataFragment>()
        view<Spinner>(R.id.spProvince).setSelection(1)
        Host.settle()
        view<Spinner>(R.id.spSubDistrict).setSelection(1)
        Host.settle()
        // Host.comeBack runs before the refusal check, so the empty postal code is tested on the
        // returned screen.
        Host.comeBack()
        refused()
        // Twelve digits is refused, while the five-digit 50211 passes.
        type(R.id.etPostalCode, "123456789012")
        refused()
        type(R.id.etPostalCode, "50211")
        next<SocialMediaDataFragment>()
        // The stored city follows from province index 1.
        assertEquals("Kota Semarang", dataManager.getDomicileData()!!.city)
    }

    private fun socialMedia() {
        type(R.id.etWhatsapp, "081234500001")
        type(R.id.etInstagram, "bengkel_maju")
        next<MerchantDataFragment>()
    }

    /**
     * The merchant name is left out here, so callers type a valid or an invalid name first.
     */
    private fun fillMerchant() {
        type(R.id.etMerchantAddress, "Jl. Mijen 5, Semarang")
        type(R.id.etMerchantPhone, "0247000001")
        pickTime(R.id.etTimeOpen, 8, 5)
        pickTime(R.id.etTimeClose, 17, 30)
        type(R.id.etSince, "2015")
        type(R.id.etEmployee, "4")
        type(R.id.etWorkshop, "1")
    }

    private fun merchant(name: String) {
        type(R.id.etMerchantName, name)
        fillMerchant()
        next<MerchantSocialDataFragment>()
        assertEquals(name, dataManager.getMerchantData()!!.name)
    }

    private fun addService(name: String) {
        type(R.id.etService, name)
        type(R.id.etPrice, "250000")
        type(R.id.etTime, "2 jam")
        click(R.id.btnAddService)
    }

    private fun addBranch(name: String) {
        type(R.id.etBranchName, name)
        type(R.id.etBranchAddress, "Jl. Dago 1")
        type(R.id.etBranchPhone, "0222000099")
        pickTime(R.id.etBranchOpen, 9, 0)
        pickTime(R.id.etBranchClose, 18, 0)
        click(R.id.btnAddBranch)
    }

    private fun merchantSocialMedia() {
        type(R.id.etMerchantEmail, "info@bengkel-maju.example")
        next<WebsiteDataFragment>()
    }

    private fun websites() {
        for (site in listOf("bengkel-maju.example", "https://toko.example")) {
            type(R.id.etWebsite, site)
            click(R.id.btnAddWebsite)
        }
        val rows = view<RecyclerView>(R.id.rvWebsite)
        tap(rows.getChildAt(0))
        type(R.id.etWebsite, "https://bengkel-maju.example")
        click(R.id.btnAddWebsite)
        tap(rows.getChildAt(0).findViewById(R.id.btnDelete))
        assertEquals(listOf("https://bengkel-maju.example"), Host.texts().filter { it.startsWith("https://") })
        next<LegalityDataFragment>()
    }

    /**
     * reified keeps T at runtime so the is check works. The message names the fragment actually
     * shown.
     */
    private inline fun <reified T> assertStep() {
        val fragment = (Host.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_registration)
        assertTrue("on ${fragment?.javaClass?.simpleName}", fragment is T)
    }

    private inline fun <reified T> next() {
        click(R.id.btnNext)
        assertStep<T>()
    }

    /**
     * Defaults to Next. The attachment step passes btnFinish instead. Either refusal text counts,
     * and the step fragment must be the same instance after the click.
     */
    private fun refused(button: Int = R.id.btnNext) {
        val step = (Host.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_registration)
        click(button)
        assertTrue(Host.texts().any { it == "Data wajib belum lengkap" || it == "Belum ada layanan yang ditambahkan" })
        assertEquals(step, (Host.current as FragmentActivity).supportFragmentManager.findFragmentById(R.id.content_registration))
        // Runs main-looper work scheduled within the next five seconds, so it cannot leak into the
        // following action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    private fun pickTime(field: Int, hour: Int, minute: Int) {
        click(field)
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        tap(dialog.getButton(TimePickerDialog.BUTTON_POSITIVE))
    }

    /**
     * Maps a JSON array of objects to the string value of one field in each.
     */
    private fun names(records: JsonElement, field: String) = records.asJsonArray.map { it.asJsonObject[field].asString }

    /**
     * The base URL is read from the memberisasi.baseUrl system property, and "login" is appended
     * to it. The user object is data[0] of the response.
     */
    private fun serverUser(email: String, password: String): JsonObject {
        val login = Request.Builder().url(System.getProperty("memberisasi.baseUrl") + "login")
            .post(FormBody.Builder().add("email", email).add("password", password).build()).build()
        // use closes the response after its body is read.
        val body = OkHttpClient().newCall(login).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java)["data"].asJsonArray[0].asJsonObject
    }
}

