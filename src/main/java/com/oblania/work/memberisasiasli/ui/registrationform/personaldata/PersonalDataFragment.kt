/*
 * Collects a member's personal details on one step of the registration form and hands them to an
 * injected presenter for loading and saving. On load it injects and attaches the presenter, then
 * asks it for existing data, which returns through displayData. The avatar and identity-photo
 * buttons start gallery or camera activities, and onActivityResult writes each chosen file path
 * into tvAvatar or tvIdPhoto. The Next handler reads those paths back, checks the required fields
 * and builds a User for savePersonalData. A successful upload arrives as onUploadSuccess, which
 * moves the host activity to the next step.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.personaldata

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.getPath
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.logEvent
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.showLoading

import kotlinx.android.synthetic.main.fragment_personal_data.view.*

import java.io.File

import javax.inject.Inject

class PersonalDataFragment : BaseFragment(), PersonalDataContract.View {
    /**
     * Set only by activityComponent.inject in onLoadFragment, and being lateinit, reading it
     * before that throws.
     */
    @Inject
    lateinit var presenter: PersonalDataPresenter<PersonalDataContract.View>

    /**
     * Created in onLoadFragment; showLoading and hideLoading both use it, so neither may run
     * before it exists.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * The cast in onLoadFragment throws if the hosting activity is not a RegistrationFormActivity.
     */
    lateinit var parent: RegistrationFormActivity

    companion object {
        /**
         * Each photo target has its own camera and gallery code so onActivityResult can tell the
         * four results apart; the values must stay distinct.
         */
        const val REQUEST_AVATAR_CAMERA = 100
        const val REQUEST_AVATAR_GALLERY = 101

        const val REQUEST_ID_CAMERA = 200
        const val REQUEST_ID_GALLERY = 201

        /**
         * Order matters: both dialogs send index 0 to the gallery and index 1 to the camera.
         */
        val OPTIONS = arrayOf("Ambil foto dari galeri", "Buka kamera")
    }

    override fun getLayoutId(): Int = R.layout.fragment_personal_data

    override fun onLoadFragment(saveInstance: Bundle?) {
        parent = activity as RegistrationFormActivity
        // Injecting and attaching come before getPersonalData below, so the presenter has its view
        // when the data comes back.
        if (activityComponent != null){
            activityComponent?.inject(this)
            onAttachView()
        }
        progressDialog = ProgressDialog(requireContext())

        presenter.getPersonalData()

        requireView().btnAvatar.setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, witch ->
                    when (witch){
                        0 -> {
                            openGallery(REQUEST_AVATAR_GALLERY)
                        }
                        1 -> {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // A null result means no app can take the picture, and the tap then
                            // does nothing.
                            if (intent.resolveActivity(context?.packageManager) != null) {

                                // The fixed name means each capture overwrites the last one, and
                                // onActivityResult rebuilds this same path to find the photo.
                                val photoFile = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(context!!,"${context?.packageName}.fileprovider", photoFile)
                                    )
                                } else {
                                    val fileUri = Uri.fromFile(photoFile)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                                }
                                startActivityForResult(intent, REQUEST_AVATAR_CAMERA)
                            }
                        }
                    }
                }
                .show()
        }

        requireView().btnIdPhoto.setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, witch ->
                    when (witch){
                        0 -> {
                            openGallery(REQUEST_ID_GALLERY)
                        }
                        1 -> {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (intent.resolveActivity(context?.packageManager) != null) {

                                // Must stay identical to the name rebuilt under REQUEST_ID_CAMERA
                                // in onActivityResult.
                                val photoFile = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "identity_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    intent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(context!!,"${context?.packageName}.fileprovider", photoFile)
                                    )
                                } else {
                                    val fileUri = Uri.fromFile(photoFile)
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                                }
                                startActivityForResult(intent, REQUEST_ID_CAMERA)
                            }
                        }
                    }
                }
                .show()
        }

        requireView().btnBack.setOnClickListener {
            // PERSONAL tells the host activity which step is moving.
            parent.onBackClick(RegistrationFormActivity.PERSONAL)
        }

        requireView().btnNext.setOnClickListener {
            val name = requireView().etName.text.toString()

            // When no button is checked this is -1, which matches neither id, so gender becomes ""
            // and fails the check below.
            val gID = requireView().rgGender.checkedRadioButtonId
            // Gender is saved as the radio button's label text, so changing that label changes the
            // stored value.
            val gender = when (gID) {
                requireView().rbMale.id -> {
                    requireView().rbMale.text.toString()
                }
                requireView().rbFemale.id -> {
                    requireView().rbFemale.text.toString()
                }
                else -> ""
            }
            val ktp = requireView().etKTP.text.toString()
            val address = requireView().etAddress.text.toString()
            val mobile = requireView().etMobilePhone.text.toString()
            val home = requireView().etHomePhone.text.toString()
            // Shirt size and both phone numbers are not checked, so only the six fields tested
            // below are required.
            val size = requireView().spShirtSize.selectedItem.toString()
            // These paths exist only after a photo is picked; until then the text views are empty,
            // and the form is rejected.
            val avatar = requireView().tvAvatar.text.toString()
            val id = requireView().tvIdPhoto.text.toString()

            // For example, if every field is filled but no identity photo has been picked, id is
            // "" and the snackbar shows instead of saving.
            if (name.isNotEmpty() && gender.isNotEmpty() && ktp.isNotEmpty() && address.isNotEmpty() && avatar.isNotEmpty() && id.isNotEmpty()){

                val user = User().apply {
                    this.name = name
                    this.gender = gender
                    this.id_ktp = ktp
                    this.address = address
                    this.phone_mobile = mobile
                    this.phone_home = home
                    this.avatar = avatar
                    this.identity_photo = id
                    // Every user saved from this screen gets level "5".
                    this.level = "5"
                    this.shirt_size = size
                }
                presenter.savePersonalData(user)
            } else {
                Snackbar.make(requireView().btnBack, getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The picked image comes back as a content Uri in the result Intent; onActivityResult turns it
     * into a path with getPath.
     */
    fun openGallery(requestCode: Int) {
        val pickPhoto = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(pickPhoto, requestCode)
    }

    /**
     * Detaching before super.onDestroyView stops the presenter from calling into the view while it
     * is being torn down.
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
        progressDialog.showLoading("Sedang mengunggah data personal anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Only the text fields are refilled. Gender, shirt size and the photo paths stay unset, so the
     * user must choose them again before Next passes.
     */
    override fun displayData(user: User) {
        requireView().etName.setText(user.name)
        requireView().etKTP.setText(user.id_ktp)
        requireView().etAddress.setText(user.address)
        requireView().etMobilePhone.setText(user.phone_mobile)
        requireView().etHomePhone.setText(user.phone_home)
    }

    /**
     * Passes PERSONAL so the host activity knows which step finished.
     */
    override fun onUploadSuccess() {
        parent.onNextClick(RegistrationFormActivity.PERSONAL)
    }

    override fun logError(message: String) {
        logEvent(requireContext(), "Error_Personal", message)
    }

    /**
     * A camera result returns no Uri because the photo went to the EXTRA_OUTPUT file, so the path
     * is rebuilt from the fixed name. A gallery result carries the Uri in data.data. Any result
     * other than RESULT_OK leaves the earlier path shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_AVATAR_CAMERA -> {
                if (resultCode == Activity.RESULT_OK){
                    // The directory and file name must equal those used when the capture was
                    // started, or the path would point to a different file.
                    val file = File(activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_tmp.jpg")
                    requireView().tvAvatar.text = file.absolutePath
                    requireView().tvAvatar.show()
                }
            }
            REQUEST_AVATAR_GALLERY -> {
                if (resultCode == Activity.RESULT_OK){
                    val path = data?.data
                    requireView().tvAvatar.text = getPath(activity, path)
                    requireView().tvAvatar.show()
                }
            }
            REQUEST_ID_CAMERA -> {
                if (resultCode == Activity.RESULT_OK){
                    val file = File(activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "identity_tmp.jpg")
                    requireView().tvIdPhoto.text = file.absolutePath
                    requireView().tvIdPhoto.show()
                }
            }
            REQUEST_ID_GALLERY -> {
                if (resultCode == Activity.RESULT_OK){
                    val path = data?.data
                    requireView().tvIdPhoto.text = getPath(activity, path)
                    requireView().tvIdPhoto.show()
                }
            }
        }
    }

    /**
     * Errors appear only as a short toast, with nothing logged here.
     */
    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
