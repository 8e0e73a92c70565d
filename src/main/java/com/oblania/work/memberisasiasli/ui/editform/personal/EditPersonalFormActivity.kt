/*
 * Lets the member edit their personal profile and attach an avatar and an identity photo.
 * onActivityReady injects the presenter, attaches the view and wires the buttons, and onResume
 * asks the presenter for data once. displayData fills the form and keeps the User in currentUser.
 * Each photo button opens the gallery or camera under its own request code, and onActivityResult
 * writes the chosen file path into tvAvatar or tvIdPhoto. Save copies the fields and those labels
 * back into currentUser and passes it to presenter.updatePersonalData. The presenter then reports
 * back through showLoading, onUpdateSuccess or onError.
 */
package com.oblania.work.memberisasiasli.ui.editform.personal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.getPath
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.activity_edit_personal_form.*
import java.io.File
import javax.inject.Inject

class EditPersonalFormActivity : BaseActivity(), EditPersonalFormContract.View {

    @Inject
    lateinit var presenter: EditPersonalFormPresenter<EditPersonalFormContract.View>

    /**
     * Set only in displayData; the save handler reads it, so displayData must have run before save
     * is pressed or the lateinit access throws.
     */
    lateinit var currentUser: User

    lateinit var progressDialog: ProgressDialog

    override fun onActivityReady(savedInstanceState: Bundle?) {

        // Injection must come before onAttachView, which touches the lateinit presenter.
        activityComponent.inject(this)

        onAttachView()

        // Built before any presenter callback can reach showLoading or hideLoading, which use it.
        progressDialog = ProgressDialog(this)

        tvReqAvatar.hide()
        tvReqIdentity.hide()

        // The index passed as which follows the order of OPTIONS: 0 is gallery, 1 is camera.
        btnAvatar.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->

                    when (which) {
                        0 -> openGallery(REQUEST_AVATAR_GALLERY)
                        1 -> {
                            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // If no app can handle the capture intent, choosing the camera does
                            // nothing.
                            if (takePictureIntent.resolveActivity(packageManager) != null) {
                                // The name is fixed, so each capture overwrites the last one.
                                // onActivityResult rebuilds this same path because the camera
                                // result carries no path back.
                                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_tmp.jpg")

                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val uri = FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                } else {
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                                }

                                startActivityForResult(takePictureIntent, REQUEST_AVATAR_CAMERA)
                            }
                        }
                    }
                }
                .show()
        }

        // Same flow as the avatar button, but it uses identity_tmp.jpg and the ID request codes.
        btnIdPhoto.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->

                    when (which) {
                        0 -> openGallery(REQUEST_ID_GALLERY)
                        1 -> {
                            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (takePictureIntent.resolveActivity(packageManager) != null) {
                                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "identity_tmp.jpg")

                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val uri = FileProvider.getUriForFile(this, packageName + ".fileprovider", file)
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                } else {
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                                }

                                startActivityForResult(takePictureIntent, REQUEST_ID_CAMERA)
                            }
                        }
                    }
                }
                .show()
        }

        btnBack.setOnClickListener {
            finish()
        }

        btnSave.setOnClickListener {
            val name = etName.text.toString()
            // Gender is the label text of the checked radio button. It is empty when none is
            // checked, which fails the check below.
            val gender = when (rgGender.checkedRadioButtonId) {
                rbMale.id -> rbMale.text.toString()
                rbFemale.id -> rbFemale.text.toString()
                else -> ""
            }
            val id = etKTP.text.toString()
            val address = etAddress.text.toString()
            val email = etEmail.text.toString()
            val mobilePhone = etMobilePhone.text.toString()
            val homePhone = etHomePhone.text.toString()
            val imgString = tvAvatar.text.toString()
            val shirt = spShirtSize.selectedItem.toString()
            val identity = tvIdPhoto.text.toString()

            // Home phone, shirt size and the photo labels are not required, so empty values for
            // them are saved as they are.
            if (name.isNotEmpty() && gender.isNotEmpty() && id.isNotEmpty() && address.isNotEmpty() &&
                email.isNotEmpty() && mobilePhone.isNotEmpty()
            ) {
                // Not a copy: currentUser itself is changed, so these edits stay in memory even if
                // the update fails.
                val user = currentUser

                user.name = name
                user.gender = gender
                user.id_ktp = id
                user.address = address
                user.email = email
                user.phone_mobile = mobilePhone
                user.phone_home = homePhone
                // Stores whatever the label text is: a local file path after a successful pick,
                // otherwise the label's existing text.
                user.avatar = imgString
                // The level is overwritten with "5" on every save, whatever value was loaded.
                user.level = "5"
                user.shirt_size = shirt
                user.identity_photo = identity

                presenter.updatePersonalData(user)
            } else {
                Toast.makeText(this, getString(R.string.field_empty), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads the user at the first resume only, so text fields edited before leaving for the
        // camera or gallery keep their edits; the photo labels are not touched by it.
        if (!::currentUser.isInitialized) presenter.getData()
    }

    private fun openGallery(requestCode: Int) {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ), requestCode
        )
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a destroyed
        // view.
        onDetachView()

        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_personal_form
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun showLoading() {
        progressDialog.showLoading("Mengubah data anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Case-insensitive linear search over the spinner items. It falls back to 0 when nothing
     * matches; for example, a null shirt_size becomes the string "null" and selects the first
     * item.
     */
    private fun getIndex(spinner: Spinner, myString: String): Int {
        for (i in 0 until spinner.count) {
            if (spinner.getItemAtPosition(i).toString().equals(myString, ignoreCase = true)) {
                return i
            }
        }

        return 0
    }

    override fun displayData(user: User?) {
        // A null user throws here, before any field is filled.
        currentUser = user!!

        etName.setText(user.name)

        // Only "Perempuan" selects the female button; any other value, including null, selects
        // male.
        val radioId = when (user.gender) {
            "Perempuan" -> rbFemale.id
            else -> rbMale.id
        }
        rgGender.check(radioId)

        etEmail.setText(user.email)
        etKTP.setText(user.id_ktp)
        etAddress.setText(user.address)
        etHomePhone.setText(user.phone_home)
        etMobilePhone.setText(user.phone_mobile)

        // Only the text fields, gender and shirt size are filled; the photo labels keep their
        // current text.
        spShirtSize.setSelection(getIndex(spShirtSize, user.shirt_size.toString()))
    }

    override fun onUpdateSuccess() {
        // The screen closes after a successful update, so the edited user is not shown again here.
        Toast.makeText(this, "Data pribadi berhasil diubah", Toast.LENGTH_SHORT).show()

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_AVATAR_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Rebuilds the exact path given to the camera. Only the path is shown; the
                    // image file itself is not checked.
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_tmp.jpg")
                    tvAvatar.text = file.absolutePath
                    tvAvatar.show()
                }
            }
            REQUEST_AVATAR_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery picks return a content URI in data.data, which getPath turns into
                    // the path shown and later saved.
                    tvAvatar.text = getPath(this, data?.data)

                    tvAvatar.show()
                }
            }
            REQUEST_ID_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "identity_tmp.jpg")
                    tvIdPhoto.text = file.absolutePath
                    tvIdPhoto.show()
                }
            }
            REQUEST_ID_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    tvIdPhoto.text = getPath(this, data?.data)

                    tvIdPhoto.show()
                }
            }
        }
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Index 0 opens the gallery and index 1 opens the camera; the button handlers rely on this
         * order.
         */
        val OPTIONS = arrayOf("Ambil foto dari galeri", "Buka kamera")

        /**
         * The avatar codes are in the 100s and the identity codes in the 200s, so onActivityResult
         * can route each result to the matching label.
         */
        const val REQUEST_AVATAR_CAMERA = 100
        const val REQUEST_AVATAR_GALLERY = 101
        const val REQUEST_ID_CAMERA = 200
        const val REQUEST_ID_GALLERY = 201
    }
}
