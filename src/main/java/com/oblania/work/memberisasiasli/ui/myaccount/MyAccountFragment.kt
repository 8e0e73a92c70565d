/*
 * Shows the signed-in user's account header and hosts a switchable child area for profile or
 * business details. After injection it attaches itself to the presenter, loads the profile child
 * by default and wires the buttons. Each onResume asks the presenter for user data, which comes
 * back through displayUserData to fill the header and the ids handed to the QR screen. The view
 * detaches from the presenter in onDestroyView, before the parent call runs.
 */
package com.oblania.work.memberisasiasli.ui.myaccount

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.mybusiness.MyBusinessFragment
import com.oblania.work.memberisasiasli.ui.myprofile.MyProfileFragment
import com.oblania.work.memberisasiasli.ui.qrcode.QrCodeActivity
import com.oblania.work.memberisasiasli.ui.settings.SettingsActivity
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.show

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_my_account.*

import org.jetbrains.anko.startActivity

class MyAccountFragment : BaseFragment(), MyAccountContract.View {

    @Inject
    lateinit var presenter: MyAccountPresenter<MyAccountContract.View>

    /**
     * Both ids hold the text "null" until data arrives, and again whenever the user or its field
     * is null, since toString on a null gives that text.
     */
    var memberId = "null"
    var id = "null"

    override fun getLayoutId(): Int = R.layout.fragment_my_account

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection and attaching run only when an activity component is available.
        if (getActivityComponent() != null) {
            getActivityComponent()?.inject(this)
            onAttachView()
        }

        //child fragment
        changeView(MyProfileFragment())

        ivQrCode.setOnClickListener {
            requireActivity().startActivity<QrCodeActivity>(
                "memberId" to memberId,
                "id" to id
            )
        }

        btnMyProfile.setOnClickListener { onMyProfileSelected() }
        btnMyBusiness.setOnClickListener { onMyBusinessSelected() }
        ivSettings.setOnClickListener { requireActivity().startActivity<SettingsActivity>() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header is refreshed each time the fragment returns to the
        // foreground.
        presenter.getUserData()
    }

    override fun onDestroyView() {
        onDetachView()
        super.onDestroyView()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    fun onMyProfileSelected() {
        btnMyProfile.setBackgroundResource(R.drawable.rounded_background_selected)
        btnMyBusiness.setBackgroundResource(R.drawable.rounded_background_not_selected)
        changeView(MyProfileFragment())
    }

    fun onMyBusinessSelected() {
        btnMyProfile.setBackgroundResource(R.drawable.rounded_background_not_selected)
        btnMyBusiness.setBackgroundResource(R.drawable.rounded_background_selected)
        changeView(MyBusinessFragment())
    }

    /**
     * Uses the child fragment manager, so only the area inside contentAccount changes while the
     * header stays in place.
     */
    fun changeView(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.contentAccount, fragment)
        transaction.commit()
    }

    override fun displayUserData(user: User?) {
        Glide.with(context!!)
            .load("https://members.example/storage/" + user?.avatar)
            .into(ivAvatar)
        id = user?.id.toString()
        memberId = user?.member_id.toString()
        tvName.text = user?.name
        // The level text selects one of three status messages; any other value, or a null user,
        // falls through to the member-id line.
        tvMember.text = when (user?.level) {
            "8" -> "Menunggu verifikasi DPP"
            "7" -> "Permintaan member ditolak"
            "5" -> "Akun anda sedang diverifikasi"
            else -> {
                "ID Member: " + user?.member_id
            }
        }

        // The QR button is shown only when there is a member id to pass on to the QR screen.
        if (user?.member_id == null) ivQrCode.hide()
        else ivQrCode.show()
    }

    override fun onLogout() {
        requireActivity().startActivity<SplashActivity>()
        activity?.finish()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onError(message: String) {
    }
}
