/*
 * Drives the signed-in main screen through Host. It covers the bottom tabs, the back-twice exit,
 * the home lists and their links, the account header with its QR code, and the profile and
 * business groups. Helpers read the fragment in R.id.content and the one nested in
 * R.id.contentAccount. They also flatten expandable lists into group-then-children rows and fire a
 * pull-to-refresh by calling the layout's listener directly. Two seeded accounts are used: a
 * verified member, and a rejected one whose resubmit buttons hide once tapped.
 */
package com.oblania.work.memberisasiasli.ui.dashboard

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.backend.Backend
import com.oblania.work.memberisasiasli.click
import com.oblania.work.memberisasiasli.host.Host
import com.oblania.work.memberisasiasli.signIn
import com.oblania.work.memberisasiasli.tap
import com.oblania.work.memberisasiasli.ui.home.HomeFragment
import com.oblania.work.memberisasiasli.ui.main.MainActivity
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountFragment
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessFragment
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileFragment
import com.oblania.work.memberisasiasli.ui.qrcode.QrCodeActivity
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity
import com.oblania.work.memberisasiasli.ui.webview.WebViewActivity
import com.oblania.work.memberisasiasli.view
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * The fragment the top activity shows in R.id.content; the !! makes a missing fragment fail
     * the test at once.
     */
    private fun shown() = (Host.current as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.content)!!

    /**
     * The account fragment hosts its own child manager, and this returns the profile or business
     * fragment inside it, or null if none is there.
     */
    private fun shownInAccount() = shown().childFragmentManager.findFragmentById(R.id.contentAccount)

    /**
     * Setting selectedItemId goes through the navigation listener as a tap would. Settling lets
     * the fragment swap and its loads finish before the next assertion.
     */
    private fun tab(item: Int) {
        view<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
        Host.settle()
    }

    // The pull shows the spinner; its view animation, whose end calls the listener, does not run on legacy graphics
    private fun pullToRefresh() {
        view<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        // The listener lives in the private mListener field, so it is read by reflection and
        // called directly to start the reload.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(view(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Settling lets the reload's network calls finish and the presenter update the views and
        // spinner.
        Host.settle()
    }

    /**
     * Used after each refresh to check that the spinner is turned off after both a successful and
     * a failed reload.
     */
    private fun refreshing() = view<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing

    /**
     * Each group becomes one list: the group first, then its children. A group with two children
     * gives three entries, so it[0] is the title and drop(1) the children.
     */
    private fun rows(list: Int) = view<ExpandableListView>(list).expandableListAdapter.let { adapter ->
        (0 until adapter.groupCount).map { g ->
            listOf(adapter.getGroup(g)) + (0 until adapter.getChildrenCount(g)).map { adapter.getChild(g, it) }
        }
    }

    @Test
    fun mainShowsHomeSwitchesTabsAndLeavesOnBackTwiceWithinTwoSeconds() {
        val main = signIn("anggota@example.com", "rahasia1")
        assertTrue(main is MainActivity)
        assertTrue(shown() is HomeFragment)
        tab(R.id.nav_account)
        assertTrue(shown() is MyAccountFragment)
        tab(R.id.nav_home)
        assertTrue(shown() is HomeFragment)

        // The first back only shows the press_close toast and leaves the activity open.
        main.onBackPressed()
        assertEquals(main.getString(R.string.press_close), ShadowToast.getTextOfLatestToast())
        // 2100 ms passes the two-second window, so the next back counts as a first press again and
        // only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeFillsItsListsAndOpensTheTappedEventOrNewsPage() {
        signIn("anggota@example.com", "rahasia1")
        val carousel = view<ViewPager>(R.id.carouselView)
        // The seed has two events, two news items and two sponsorships, and each fills its view.
        assertEquals(2, carousel.adapter!!.count)
        assertEquals(2, view<RecyclerView>(R.id.rvNews).adapter!!.itemCount)
        assertEquals(2, view<RecyclerView>(R.id.rvSponsorships).adapter!!.itemCount)
        // Host.texts collects the texts on screen; both the event title and its date must appear.
        assertTrue(Host.texts().containsAll(listOf("Pendaftaran anggota baru dibuka", "2027-01-11")))

        // Tapping the second carousel page opens the web view on that event's page, and its last
        // loaded URL is checked.
        assertTrue(tap(carousel.getChildAt(1)) is WebViewActivity)
        assertEquals("https://www.portal.example/event/2", shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
        // Finishing the web view and settling brings MainActivity back on top before the next tap.
        Host.current.finish()
        Host.settle()
        // The view holder at position 1 is the second news row, which opens that news item's page.
        assertTrue(tap(view<RecyclerView>(R.id.rvNews).findViewHolderForAdapterPosition(1)!!.itemView) is WebViewActivity)
        assertEquals("https://www.portal.example/news/2", shadowOf(view<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun homeShowsEmptyTextsAfterARefreshAndTheMessageOfAFailedLoad() {
        signIn("anggota@example.com", "rahasia1")
        // With the three collections emptied, a refresh must hide each list, show each empty text
        // and stop the spinner.
        listOf("event", "news", "sponsorship").forEach(Backend::clear)
        pullToRefresh()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.carouselView, R.id.rvNews, R.id.rvSponsorships).map { view<View>(it).visibility })
        assertTrue(Host.texts().containsAll(listOf("Belum ada acara", "Belum ada berita", "Belum ada sponsor")))
        assertFalse(refreshing())

        // After Backend.start, the token stored at sign-in no longer passes, so the reload fails
        // with 401. The message shown comes from RetrofitException, which takes the HTTP error's
        // message, starting with HTTP 401.
        Backend.start()
        pullToRefresh()
        // Passing Host.texts() as the message makes a failure print everything shown.
        assertTrue(Host.texts().toString(), Host.texts().any { it.startsWith("HTTP 401") })
        assertFalse(refreshing())
    }

    @Test
    fun accountShowsTheMemberAndOpensItsQrCodeAndSettings() {
        signIn("anggota@example.com", "rahasia1")
        tab(R.id.nav_account)
        // The header shows the member's name and member id.
        assertTrue(Host.texts().containsAll(listOf("Budi Santoso", "ID Member: ASLI-JBR-0001")))
        // Glide keeps its target in this view tag. The target's private model field, read by
        // reflection, holds the URL the avatar was requested from.
        val avatar = view<ImageView>(R.id.ivAvatar).getTag(R.id.glide_custom_view_target_tag)
        val model = avatar.javaClass.getDeclaredField("model").apply { isAccessible = true }
        assertEquals("https://members.example/storage/seed/avatar-1.jpg", model.get(avatar))

        assertTrue(click(R.id.ivQrCode) is QrCodeActivity)
        // The QR bitmap is decoded with ZXing to show it encodes exactly the member id.
        val bitmap = (view<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row, the layout RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("ASLI-JBR-0001", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        // Finishing and settling returns to the account tab so its settings button can be tapped.
        Host.current.finish()
        Host.settle()

        assertTrue(click(R.id.ivSettings) is SettingsActivity)
    }

    @Test
    fun profileAndBusinessTabsShowTheStoredGroupsOfAVerifiedMember() {
        signIn("anggota@example.com", "rahasia1")
        tab(R.id.nav_account)
        assertTrue(shownInAccount() is MyProfileFragment)
        // Profile children read as label, tabs, colon and value. The expected strings must match
        // the app's tab counts exactly.
        val profile = rows(R.id.expProfile)
        assertEquals(listOf("Data Diri", "Data Domisili", "Data Social Media"), profile.map { it[0] })
        assertTrue(profile[0].contains("No. KTP\t\t\t\t: 3273011203800001"))
        assertTrue(profile[1].contains("Kelurahan\t\t\t: Sarijadi"))
        assertTrue(profile[2].contains("Instagram\t\t\t: budi.santoso"))
        // A verified member has no resubmit button on the profile tab.
        assertEquals(View.GONE, view<View>(R.id.btnReSubmit).visibility)

        click(R.id.btnMyBusiness)
        assertTrue(shownInAccount() is MyBusinessFragment)
        // Switching tabs swaps the rounded backgrounds: the chosen button gets the selected
        // drawable, the other the unselected one.
        assertEquals(R.drawable.rounded_background_selected, shadowOf(view<View>(R.id.btnMyBusiness).background).createdFromResId)
        assertEquals(R.drawable.rounded_background_not_selected, shadowOf(view<View>(R.id.btnMyProfile).background).createdFromResId)
        val business = rows(R.id.expService)
        assertEquals(listOf("Data Usaha", "Data Layanan Usaha", "Data Cabang"), business.map { it[0] })
        assertTrue(business[0].contains("Nama Usaha\t: Bengkel Budi Jaya"))
        // Each service child reads as name, price and time joined by dashes; children are compared
        // after dropping the group title.
        assertEquals(listOf("Servis AC mobil - 350000 - 2 jam hari", "Isi freon - 200000 - 1 jam hari"), business[1].drop(1))
        assertEquals(listOf("Bengkel Budi Jaya Dago"), business[2].drop(1))
        // The business tab has no resubmit button for a verified member either.
        assertEquals(View.GONE, view<View>(R.id.btnResubmit).visibility)

        click(R.id.btnMyProfile)
        assertTrue(shownInAccount() is MyProfileFragment)
        assertEquals(R.drawable.rounded_background_selected, shadowOf(view<View>(R.id.btnMyProfile).background).createdFromResId)
    }

    @Test
    fun aRejectedMemberResubmitsFromMyProfile() {
        assertTrue(signIn("ditolak@example.com", "rahasia2") is MainActivity)
        tab(R.id.nav_account)
        // A rejected member still reaches MainActivity, sees the rejection status and gets no QR
        // code.
        assertTrue(Host.texts().contains("Permintaan member ditolak"))
        assertEquals(View.GONE, view<View>(R.id.ivQrCode).visibility)
        assertTrue(rows(R.id.expProfile)[1].contains("Provinsi\t\t\t\t: Jawa Tengah"))

        // Resubmitting hides the button. Leaving and reopening the account tab reloads the member,
        // whose status now shows as under verification.
        click(R.id.btnReSubmit)
        assertEquals(View.GONE, view<View>(R.id.btnReSubmit).visibility)
        tab(R.id.nav_home)
        tab(R.id.nav_account)
        assertTrue(Host.texts().contains("Akun anda sedang diverifikasi"))
    }

    @Test
    fun aRejectedMemberResubmitsFromMyBusiness() {
        signIn("ditolak@example.com", "rahasia2")
        tab(R.id.nav_account)
        click(R.id.btnMyBusiness)
        assertTrue(rows(R.id.expService)[0].contains("Nama Usaha\t: Bengkel Siti Makmur"))

        // Resubmitting from the business tab hides its button, and the profile tab's resubmit
        // button is gone as well.
        click(R.id.btnResubmit)
        assertEquals(View.GONE, view<View>(R.id.btnResubmit).visibility)
        click(R.id.btnMyProfile)
        assertEquals(View.GONE, view<View>(R.id.btnReSubmit).visibility)
    }
}
