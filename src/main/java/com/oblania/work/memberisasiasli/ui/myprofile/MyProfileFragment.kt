/*
 * Shows the user's stored profile as an expandable list of three groups (personal, domicile and
 * social media), and shows a resubmit button when the presenter reports a rejected user.
 * onLoadFragment injects and attaches the presenter, each onResume asks it to reload the data, and
 * onDestroyView detaches it. The presenter calls back into displayProfileData and
 * displayRejectedUser. Loading uses a progress dialog and errors use a snackbar.
 */
package com.oblania.work.memberisasiasli.ui.myprofile

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.utils.ExpandableListAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

class MyProfileFragment: BaseFragment(), MyProfileContract.View{
    @Inject
    lateinit var presenter: MyProfilePresenter<MyProfileContract.View>
    override fun getLayoutId(): Int = R.layout.fragment_my_profile

    /**
     * Injection must come before onAttachView because the presenter field is filled by inject. The
     * progress dialog is built here so showLoading and hideLoading have a dialog to use.
     */
    override fun onLoadFragment(saveInstance: Bundle?) {
        if (activityComponent != null) {
            activityComponent?.inject(this)
            onAttachView()
            progressDialog = ProgressDialog(requireContext())
        }
        view!!.findViewById<Button>(R.id.btnReSubmit).setOnClickListener{
            presenter.resubmitApplication()
        }
    }

    /**
     * Assigned in onLoadFragment alongside injection.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Reloading on every resume refreshes both the list and the button visibility when the user
     * returns to this screen.
     */
    override fun onResume() {
        super.onResume()
        presenter.getProfileData()
    }

    /**
     * Detaching before super stops the presenter from calling back into a view whose widgets are
     * being torn down.
     */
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

    override fun showLoading() {
        progressDialog.showLoading()
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * The snackbar is anchored to the activity's root content view, not to this fragment's layout.
     */
    override fun onError(message: String) {
        val contentView = activity?.findViewById<View>(android.R.id.content)!!
        Snackbar.make(contentView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Group titles and their child rows. prepareListData rebuilds them on each display and the
     * adapter reads them.
     */
    var listHeader: ArrayList<String> = ArrayList()
    var listItem: HashMap<String, List<String>> = HashMap()

    override fun displayProfileData(user: User?, domicile: Domicile?, socialMedia: SocialMedia?) {
        prepareListData(user, domicile, socialMedia)
        // A fresh adapter is set on every call. Group 0 (personal data) is expanded so it is
        // visible at once.
        val listAdapter = ExpandableListAdapter(context!!, listHeader, listItem)
        view!!.findViewById<ExpandableListView>(R.id.expProfile).setAdapter(listAdapter)
        view!!.findViewById<ExpandableListView>(R.id.expProfile).expandGroup(0)
    }

    /**
     * Both collections are cleared first, so repeated calls do not duplicate groups. A null object
     * or field prints as the text "null" through the string template. For example, a null domicile
     * gives five rows that each end in ": null".
     */
    fun prepareListData(user: User?, domicile: Domicile?, socialMedia: SocialMedia?){
        listHeader.clear()
        listItem.clear()

        listHeader.add("Data Diri")
        listHeader.add("Data Domisili")
        listHeader.add("Data Social Media")

        // Runs of tabs pad the labels so the colons roughly line up.
        val profileUser = ArrayList<String>()
        profileUser.add("No. KTP\t\t\t\t: ${user?.id_ktp}")
        profileUser.add("Alamat\t\t\t\t: ${user?.address}")
        profileUser.add("Jenis Kelamin\t: ${user?.gender}")
        profileUser.add("Telp. Rumah\t\t: ${user?.phone_home}")
        profileUser.add("No. HP \t\t\t\t: ${user?.phone_mobile}")
        profileUser.add("Area ASLI\t\t\t: ${user?.area?.name}")

        val profileDomicile = ArrayList<String>()
        profileDomicile.add("Provinsi\t\t\t\t: ${domicile?.province}")
        profileDomicile.add("Kab/Kota\t\t\t: ${domicile?.city}")
        profileDomicile.add("Kecamatan\t\t: ${domicile?.district}")
        profileDomicile.add("Kelurahan\t\t\t: ${domicile?.sub_district}")
        profileDomicile.add("Kode Pos\t\t\t: ${domicile?.postal_code}")

        val profileSocmed = ArrayList<String>()
        profileSocmed.add("Whatsapp\t\t\t: ${socialMedia?.whatsapp}")
        profileSocmed.add("Facebook\t\t\t: ${socialMedia?.facebook}")
        profileSocmed.add("Twitter\t\t\t\t\t: ${socialMedia?.twitter}")
        profileSocmed.add("Instagram\t\t\t: ${socialMedia?.instagram}")

        // Each row list is keyed by its header string, and the header order sets the group order.
        listItem.put(listHeader[0], profileUser)
        listItem.put(listHeader[1], profileDomicile)
        listItem.put(listHeader[2], profileSocmed)

    }

    /**
     * Uses the project's show/hide extensions on the resubmit button.
     */
    override fun displayRejectedUser(rejected: Boolean) {
        if (rejected){
            view!!.findViewById<Button>(R.id.btnReSubmit).show()
        } else {
            view!!.findViewById<Button>(R.id.btnReSubmit).hide()
        }
    }
}
