/*
 * Drives each Settings edit form under Robolectric at a fixed screen size. Every test signs the
 * seed member in, opens one card from Settings and checks that the stored values are prefilled. It
 * then triggers refusals, saves, and asserts three things: the success toast, the return to
 * SettingsActivity, and what dataManager now holds. The private helpers share the card-opening
 * path and the lookups of field text, the latest toast, the current screen and RecyclerView rows.
 * The list forms (website, service, branch) also reopen their card after a Backend.clear call and
 * check that deleting and re-adding an entry still saves.
 */
package com.oblania.work.memberisasiasli.ui.editform

import android.app.AlertDialog.BUTTON_POSITIVE
import android.app.TimePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.backend.Backend
import com.oblania.work.memberisasiasli.click
import com.oblania.work.memberisasiasli.dataManager
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.host.Host
import com.oblania.work.memberisasiasli.pickPhoto
import com.oblania.work.memberisasiasli.signIn
import com.oblania.work.memberisasiasli.tap
import com.oblania.work.memberisasiasli.type
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormActivity
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity
import com.oblania.work.memberisasiasli.view
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers fix a tall window. RecyclerView.getChildAt only sees rows that are laid out, so
 * the row indices used below depend on enough rows fitting on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditFormsTest {

    /** Signs the seed member in (unless signed in), opens Settings from the Account tab and taps the card. */
    private fun open(card: Int, signedIn: Boolean = false) {
        // Pass signedIn = true when the test already went through the login screen itself, so only
        // the navigation part runs.
        if (!signedIn) signIn("anggota@example.com", "rahasia1")
        // Setting selectedItemId switches to the Account tab, and settle runs before clicking, so
        // ivSettings is looked up on the tab that is now shown.
        view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_account
        Host.settle()
        click(R.id.ivSettings)
        click(card)
    }

    /**
     * Reads the field's current contents as a plain String, so it can be compared with
     * assertEquals.
     */
    private fun text(id: Int) = view<EditText>(id).text.toString()

    /**
     * Returns the text of the most recent toast only, so each assertion checks whatever the last
     * action showed.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * A successful save is recognised by the edit screen having closed back to SettingsActivity.
     */
    private fun closed() = Host.current is SettingsActivity

    /**
     * The index counts attached child views, not adapter positions.
     */
    private fun row(list: Int, i: Int): View = view<RecyclerView>(list).getChildAt(i)

    /** Types the values into the branch fields, name, address, phone, opening and closing time, as many as given. */
    private fun fillBranch(vararg values: String) =
        listOf(R.id.etBranchName, R.id.etBranchAddress, R.id.etBranchPhone, R.id.etBranchOpen, R.id.etBranchClose)
            .zip(values).forEach { (field, value) -> type(field, value) }

    @Test
    fun personalDataSavedWithoutAndWithNewPhotos() {
        open(R.id.cvEditPersonal)
        assertEquals("Budi Santoso", text(R.id.etName))
        // An emptied name is refused with the local required-data toast before anything is saved.
        type(R.id.etName, "")
        click(R.id.btnSave)
        assertEquals("Data wajib belum lengkap", toast())
        type(R.id.etName, "Budi S.")
        // This email is refused with the "already taken" message, and the edit screen must stay
        // open.
        type(R.id.etEmail, "ditolak@example.com")
        click(R.id.btnSave)
        assertEquals("The email has already been taken", toast())
        assertTrue(Host.current is EditPersonalFormActivity)

        // Putting back the member's own email lets the same save go through.
        type(R.id.etEmail, "anggota@example.com")
        click(R.id.btnSave)
        assertEquals("Data pribadi berhasil diubah", toast())
        assertTrue(closed())
        // No photo was picked this time, so the avatar must still be the seed path.
        assertEquals("Budi S." to "seed/avatar-1.jpg", dataManager.getUserData()!!.let { it.name to it.avatar })

        click(R.id.cvEditPersonal)
        assertEquals("Budi S.", text(R.id.etName))
        type(R.id.etName, "Budi Santosa")
        pickPhoto(R.id.btnAvatar, "avatar")
        pickPhoto(R.id.btnIdPhoto, "ktp", camera = true)
        click(R.id.btnSave)
        assertTrue(closed())
        val user = dataManager.getUserData()!!
        assertEquals("Budi Santosa", user.name)
        assertEquals("avatar" to "ktp", File(user.avatar!!).readText() to File(user.identity_photo!!).readText())
        // Editing personal data must leave the stored password unchanged.
        assertEquals("rahasia1", user.password)
    }

    @Test
    fun domicileCascadingListsSaved() {
        open(R.id.cvEditDomicile)
        assertEquals("40151", text(R.id.etPostalCode))
        // Choosing province index 1 refills the dependent city list. The first city shown must
        // then be Kota Semarang.
        view<Spinner>(R.id.spProvince).setSelection(1)
        Host.settle()
        assertEquals("Kota Semarang", view<Spinner>(R.id.spCity).selectedItem.toString())
        view<Spinner>(R.id.spSubDistrict).setSelection(1)
        Host.settle()
        // A 12-digit postal code is refused. The message is found among on-screen texts, not as a
        // toast.
        type(R.id.etPostalCode, "123456789012")
        click(R.id.btnNext)
        assertTrue("Data wajib belum lengkap" in Host.texts())
        type(R.id.etPostalCode, "50211")
        click(R.id.btnNext)
        assertEquals("Data domisili berhasil diubah", toast())
        assertTrue(closed())
        // The expected record keeps the postal code as the number 50211, not a string.
        assertEquals(Domicile(1, 1, "Jawa Tengah", "Kota Semarang", "Mijen", "Kedungpane", 50211), dataManager.getDomicileData())

        // After Backend.start, the reopened form's Next is expected to be refused with the
        // missing-data text.
        Backend.start()
        click(R.id.cvEditDomicile)
        click(R.id.btnNext)
        assertTrue("Data wajib belum lengkap" in Host.texts())
    }

    @Test
    fun socialMediaSaved() {
        open(R.id.cvEditSocialMedia)
        assertEquals("081200000001", text(R.id.etWhatsapp))
        type(R.id.etWhatsapp, "081299999999")
        click(R.id.btnNext)
        assertEquals("Data sosial media berhasil diubah", toast())
        assertTrue(closed())
        assertEquals("081299999999" to "budi.santoso", dataManager.getSocialMediaData()!!.let { it.whatsapp to it.facebook })
    }

    @Test
    fun merchantTimePickersStartAtStoredTimesAndSave() {
        open(R.id.cvEditMerchant)
        for ((field, hour) in listOf(R.id.etTimeOpen to 8, R.id.etTimeClose to 17)) {
            click(field)
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            assertEquals(hour to 0, shadowOf(picker).hourOfDay to shadowOf(picker).minute)
            picker.updateTime(hour + 1, 30)
            tap(picker.getButton(BUTTON_POSITIVE))
        }
        // An 11-digit employee count is refused locally.
        type(R.id.etEmployee, "99999999999")
        click(R.id.btnNext)
        assertTrue("Data wajib belum lengkap" in Host.texts())
        type(R.id.etEmployee, "3")
        // A whitespace-only name passes the local check; the save then reports "The name field is
        // required" instead.
        type(R.id.etMerchantName, " ")
        click(R.id.btnNext)
        assertEquals("The name field is required", toast())
        type(R.id.etMerchantName, "Bengkel Budi")
        click(R.id.btnNext)
        assertEquals("Data usaha berhasil diubah", toast())
        assertTrue(closed())
        val merchant = dataManager.getMerchantData()!!
        assertEquals(listOf("Bengkel Budi", "09:30", "18:30"), listOf(merchant.name, merchant.time_open, merchant.time_close))
    }

    @Test
    fun merchantSocialMediaSaved() {
        open(R.id.cvEditMerchantSocial)
        assertEquals("bengkelbudijaya", text(R.id.etMerchantInstagram))
        // Only Instagram is changed; Twitter must keep its seed value.
        type(R.id.etMerchantInstagram, "budijaya")
        click(R.id.btnNext)
        assertEquals("Data sosial media usaha berhasil diubah", toast())
        assertTrue(closed())
        assertEquals("budijaya" to "bengkelbudi", dataManager.getMerchantSocialMediaData()!!.let { it.instagram to it.twitter })
    }

    @Test
    fun websitesAddedEditedDeletedAndListSaved() {
        open(R.id.cvEditWebsite)
        // A blank website is refused when added, before the list changes.
        type(R.id.etWebsite, " ")
        click(R.id.btnAddWebsite)
        assertEquals("The website field is required", toast())
        type(R.id.etWebsite, "https://toko.example")
        click(R.id.btnAddWebsite)
        // Tapping row 0 loads the stored site into the input, and adding again applies the edit.
        // After row 0 is then deleted, only the edited entry with id 1 remains. So the edited
        // entry ends up after the newly added one.
        tap(row(R.id.rvWebsite, 0))
        assertEquals("https://bengkel-budi.example", text(R.id.etWebsite))
        type(R.id.etWebsite, "https://bengkel.example")
        click(R.id.btnAddWebsite)
        tap(row(R.id.rvWebsite, 0).findViewById(R.id.btnDelete))
        click(R.id.btnNext)
        assertEquals("Data website berhasil diubah", toast())
        assertTrue(closed())
        assertEquals(listOf(1 to "https://bengkel.example"), dataManager.getWebsiteData()!!.map { it.id to it.website })

        click(R.id.cvEditWebsite)
        // Row 0 is deleted and a new site added after the clear call. The saved list must hold
        // just that new site.
        Backend.clear("website")
        tap(row(R.id.rvWebsite, 0).findViewById(R.id.btnDelete))
        type(R.id.etWebsite, "https://baru.example")
        click(R.id.btnAddWebsite)
        click(R.id.btnNext)
        assertEquals(listOf("https://baru.example"), dataManager.getWebsiteData()!!.map { it.website })
    }

    @Test
    fun servicesAddedEditedDeletedAndListSaved() {
        open(R.id.cvEditService)
        // Price and time are filled so that only the blank service name causes the refusal.
        type(R.id.etService, " ")
        type(R.id.etPrice, "50000")
        type(R.id.etTime, "30 menit")
        click(R.id.btnAddService)
        assertEquals("The service field is required", toast())
        type(R.id.etService, "Cuci AC")
        type(R.id.etPrice, "50000")
        type(R.id.etTime, "30 menit")
        click(R.id.btnAddService)
        // Row 1 is the stored "Isi freon". Re-adding it with a new price and deleting row 0 must
        // leave Cuci AC, then Isi freon at 250000.
        tap(row(R.id.rvService, 1))
        assertEquals("Isi freon", text(R.id.etService))
        type(R.id.etPrice, "250000")
        click(R.id.btnAddService)
        tap(row(R.id.rvService, 0).findViewById(R.id.btnDelete))
        click(R.id.btnNext)
        assertEquals("Data layanan berhasil diubah", toast())
        assertTrue(closed())
        assertEquals(listOf("Cuci AC" to "50000", "Isi freon" to "250000"), dataManager.getServiceData()!!.map { it.service to it.price })

        click(R.id.cvEditService)
        // Deleting row 0 (Cuci AC) and adding Servis AC must save Isi freon followed by the new
        // service.
        Backend.clear("service")
        tap(row(R.id.rvService, 0).findViewById(R.id.btnDelete))
        type(R.id.etService, "Servis AC")
        type(R.id.etPrice, "150000")
        type(R.id.etTime, "1 jam")
        click(R.id.btnAddService)
        click(R.id.btnNext)
        assertEquals(listOf("Isi freon", "Servis AC"), dataManager.getServiceData()!!.map { it.service })
    }

    @Test
    fun branchesAddedEditedDeletedAndListSaved() {
        open(R.id.cvEditBranch)
        // Before any branch is chosen, the pickers open at 7 and 20 with titles "Jam Buka" and
        // "Jam Tutup". They are confirmed without changes.
        for ((field, start) in listOf(R.id.etBranchOpen to "Jam Buka 7", R.id.etBranchClose to "Jam Tutup 20")) {
            click(field)
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            assertEquals(start, "${shadowOf(picker).title} ${shadowOf(picker).hourOfDay}")
            tap(picker.getButton(BUTTON_POSITIVE))
        }
        // A blank branch name with other fields filled is refused on add.
        fillBranch(" ", "Jl. Riau No. 1", "0222000013")
        click(R.id.btnAddBranch)
        assertEquals("The name field is required", toast())
        // Tapping the stored branch loads it for editing, including its opening time 08:00.
        tap(row(R.id.rvBranch, 0))
        assertEquals("08:00", text(R.id.etBranchOpen))
        type(R.id.etBranchName, "Bengkel Budi Jaya Riau")
        click(R.id.btnAddBranch)
        // The added branch sits at row 1, and deleting it leaves only the renamed branch with id
        // 1.
        fillBranch("Cabang Baru", "Jl. Baru", "0222", "07:00", "20:00")
        click(R.id.btnAddBranch)
        tap(row(R.id.rvBranch, 1).findViewById(R.id.btnDelete))
        click(R.id.btnNext)
        assertEquals("Data cabang berhasil diubah", toast())
        assertTrue(closed())
        assertEquals(listOf(1 to "Bengkel Budi Jaya Riau"), dataManager.getBranchData()!!.map { it.id to it.name })

        click(R.id.cvEditBranch)
        // Deleting the remaining branch and adding one after the clear call must save just that
        // branch.
        Backend.clear("branch")
        tap(row(R.id.rvBranch, 0).findViewById(R.id.btnDelete))
        fillBranch("Cabang Baru", "Jl. Baru", "0222", "07:00", "20:00")
        click(R.id.btnAddBranch)
        click(R.id.btnNext)
        assertEquals(listOf("Cabang Baru"), dataManager.getBranchData()!!.map { it.name })
    }

    @Test
    fun branchAddedAfterSigningInAgainWithNoBranches() {
        open(R.id.cvEditBranch)
        // The only branch is removed and saved, then the member logs out through the confirm
        // dialog and signs in again from the login screen.
        tap(row(R.id.rvBranch, 0).findViewById(R.id.btnDelete))
        click(R.id.btnNext)
        click(R.id.cvLogout)
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE))
        type(R.id.etEmail, "anggota@example.com")
        type(R.id.etPassword, "rahasia1")
        click(R.id.btnSignIn)
        // signedIn = true skips the helper's own sign-in, because the login screen above already
        // did it.
        open(R.id.cvEditBranch, signedIn = true)
        fillBranch("Cabang Baru", "Jl. Baru", "0222", "07:00", "20:00")
        click(R.id.btnAddBranch)
        click(R.id.btnNext)
        assertEquals(listOf("Cabang Baru"), dataManager.getBranchData()!!.map { it.name })
    }

    @Test
    fun legalityShowsStoredAnswersAndSavesNewOnes() {
        open(R.id.cvEditLegality)
        // The stored answers must show as Legal, CV and HAKI No.
        assertTrue(listOf(R.id.rbLegal, R.id.rbCV, R.id.rbHakiNo).all { view<RadioButton>(it).isChecked })
        // Toggling to Not Legal and back to Legal is expected to leave the form incomplete, so
        // Next is refused.
        click(R.id.rbNotLegal)
        click(R.id.rbLegal)
        click(R.id.btnNext)
        assertTrue("Data wajib belum lengkap" in Host.texts())
        click(R.id.rbNotLegal)
        click(R.id.rbHakiYes)
        click(R.id.btnNext)
        assertEquals("Data legalitas berhasil diubah", toast())
        assertTrue(closed())
        // Expected record after saving Not Legal with HAKI Yes.
        assertEquals(Legality(1, 1, 0, "", 1), dataManager.getLegalityData())
    }

    @Test
    fun chosenAttachmentsReplaceTheStoredOnes() {
        open(R.id.cvEditAttachment)
        pickPhoto(R.id.btnUploadLogo, "logo")
        pickPhoto(R.id.btnUploadSkdu, "skdu")
        click(R.id.btnFinish)
        assertEquals("Data lampiran berhasil diubah", toast())
        assertTrue(closed())
        val attachment = dataManager.getAttachementData()!!
        assertEquals("logo" to "skdu", File(attachment.merchant_logo).readText() to File(attachment.skdu).readText())
        assertEquals("seed/siup-1.jpg", attachment.siup)
    }
}
