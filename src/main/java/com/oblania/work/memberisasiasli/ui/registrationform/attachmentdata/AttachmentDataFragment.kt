/*
 * Collects file paths for up to seven registration attachments and passes them to the presenter as
 * one Attachment. Each upload button starts a gallery pick, or offers a dialog to choose between
 * gallery and camera. The result comes back in onActivityResult, which writes the file's path into
 * the matching TextView. Those TextViews are the only record of the chosen files: the Finish
 * button reads them back, checks the required ones and calls presenter.saveAttachmentData. The
 * presenter is injected and attached in onLoadFragment and detached in onDestroyView, and the View
 * overrides drive the progress dialog and move the host activity forward.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.getPath
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.logEvent
import com.oblania.work.memberisasiasli.utils.showLoading
import java.io.File
import javax.inject.Inject

class AttachmentDataFragment : BaseFragment(), AttachmentDataContract.View {
    /**
     * Supplied by getActivityComponent().inject(this) in onLoadFragment. It is lateinit, so
     * nothing may touch it before that call has run.
     */
    @Inject
    lateinit var presenter: AttachmentDataPresenter<AttachmentDataContract.View>
    /**
     * Set from the host activity in onLoadFragment. Used to move the form back or forward with the
     * ATTACHMENT step tag.
     */
    lateinit var parent: RegistrationFormActivity
    /**
     * Created in onLoadFragment and shared by showLoading and hideLoading, so both act on the same
     * dialog.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * The hundreds digit names the document and the last digit names the source: 0 for camera, 1
     * for gallery. For example, 401 is SIUP picked from the gallery and 700 is the inside photo
     * taken with the camera. The logo has only a gallery code, 101. onActivityResult matches these
     * exact values, so every launch must use the same constant as its result branch.
     */
    companion object {
        const val REQUEST_LOGO_GALLERY = 101
        const val REQUEST_SKDU_CAMERA = 200
        const val REQUEST_SKDU_GALLERY = 201
        const val REQUEST_LEGALITY_CAMERA = 300
        const val REQUEST_LEGALITY_GALLERY = 301
        const val REQUEST_SIUP_CAMERA = 400
        const val REQUEST_SIUP_GALLERY = 401
        const val REQUEST_TRANSFER_CAMERA = 500
        const val REQUEST_TRANSFER_GALLERY = 501
        const val REQUEST_FRONT_CAMERA = 600
        const val REQUEST_FRONT_GALLERY = 601
        const val REQUEST_INSIDE_CAMERA = 700
        const val REQUEST_INSIDE_GALLERY = 701
        /**
         * Item order matters. Every dialog maps index 0 to the gallery and index 1 to the camera,
         * so reordering these labels swaps the two actions.
         */
        val OPTIONS = arrayOf("Ambil foto dari galeri", "Buka kamera")
    }

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection and presenter attach run only when an activity component exists. Finish and
        // onDestroyView both use the presenter, so they depend on this branch having run.
        if (getActivityComponent() != null) {
            getActivityComponent()?.inject(this)
            onAttachView()
        }

        // The host must be a RegistrationFormActivity; any other activity makes this cast throw.
        parent = activity as RegistrationFormActivity
        // Built with the fragment's context, which requireContext guarantees is present at this
        // point.
        progressDialog = ProgressDialog(requireContext())

        // The merchant logo can only come from the gallery, so it skips the chooser dialog.
        requireView().findViewById<Button>(R.id.btnUploadLogo).setOnClickListener { launchGallery(REQUEST_LOGO_GALLERY) }
        // This and the five buttons below follow one pattern. They differ only in their two
        // request codes and the temporary file name.
        requireView().findViewById<Button>(R.id.btnUploadSkdu).setOnClickListener {
            // The dialog's `which` is the tapped index in OPTIONS, so index 0 picks from the
            // gallery and index 1 opens the camera.
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_SKDU_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // When no app can handle the capture intent, the tap does nothing and
                            // no message is shown.
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                // Each document has a fixed name, so a new capture overwrites the
                                // last one. onActivityResult can then rebuild the same path
                                // without reading the returned Intent.
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "skdu_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                // With EXTRA_OUTPUT set, the camera app writes the full image to
                                // that file rather than returning it in the result Intent.
                                startActivityForResult(cameraIntent, REQUEST_SKDU_CAMERA)
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<Button>(R.id.btnUploadLegality).setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_LEGALITY_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "legality_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                startActivityForResult(cameraIntent, REQUEST_LEGALITY_CAMERA)
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<Button>(R.id.btnUploadSiup).setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_SIUP_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "siup_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                startActivityForResult(cameraIntent, REQUEST_SIUP_CAMERA)
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<Button>(R.id.btnUploadTransfer).setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_TRANSFER_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "transfer_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                startActivityForResult(cameraIntent, REQUEST_TRANSFER_CAMERA)
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<Button>(R.id.btnUploadFront).setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_FRONT_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "front_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                startActivityForResult(cameraIntent, REQUEST_FRONT_CAMERA)
                            }
                        }
                    }
                }.show()
        }
        requireView().findViewById<Button>(R.id.btnUploadInside).setOnClickListener {
            AlertDialog.Builder(context!!)
                .setTitle("Select action")
                .setItems(OPTIONS) { _, which ->
                    when (which) {
                        0 -> launchGallery(REQUEST_INSIDE_GALLERY)
                        1 -> {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if (cameraIntent.resolveActivity(context?.packageManager) != null) {
                                val image =
                                    File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "inside_tmp.jpg")
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                    cameraIntent.putExtra(
                                        MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(
                                            context!!,
                                            "${context?.packageName}.fileprovider",
                                            image
                                        )
                                    )
                                else
                                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image))

                                startActivityForResult(cameraIntent, REQUEST_INSIDE_CAMERA)
                            }
                        }
                    }
                }.show()
        }

        // The ATTACHMENT tag tells the host activity which step is moving back; onUploadSuccess
        // passes the same tag forward.
        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener { parent.onBackClick(RegistrationFormActivity.ATTACHMENT) }
        // Submits the form. Nothing is uploaded until the required checks pass, and the fragment
        // does not advance from here.
        requireView().findViewById<Button>(R.id.btnFinish).setOnClickListener {
            // The TextViews double as the form's storage: each holds whatever path
            // onActivityResult last wrote for that document.
            val merchant = requireView().findViewById<TextView>(R.id.tvMerchant).text.toString()
            val skdu = requireView().findViewById<TextView>(R.id.tvSkdu).text.toString()
            val legality = requireView().findViewById<TextView>(R.id.tvLegality).text.toString()
            val siup = requireView().findViewById<TextView>(R.id.tvSiup).text.toString()
            val transfer = requireView().findViewById<TextView>(R.id.tvTransfer).text.toString()
            val front = requireView().findViewById<TextView>(R.id.tvFrontWorkshop).text.toString()
            val inside = requireView().findViewById<TextView>(R.id.tvInsideWorkshop).text.toString()

            // Only the transfer proof and both workshop photos are required
            if (transfer.isNotEmpty() && front.isNotEmpty() && inside.isNotEmpty()) {
                // Optional documents are copied exactly as read, so an unfilled SKDU, legality,
                // SIUP or logo field goes out as its TextView text, possibly empty.
                val attachmentData = Attachment().also {
                    it.merchant_logo = merchant
                    it.skdu = skdu
                    it.legality = legality
                    it.siup = siup
                    it.transfer = transfer
                    it.front_workshop = front
                    it.inside_workshop = inside
                }

                // Advancing to the next step happens only in onUploadSuccess, not here.
                presenter.saveAttachmentData(attachmentData)
            } else {
                // Anchored on the Back button's view, which Snackbar uses to find a parent layout
                // to show in.
                Snackbar.make(
                    requireView().findViewById<Button>(R.id.btnBack),
                    getString(R.string.field_empty),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the system picker over external image media. The picked item's content URI comes back
     * as data.data under the given request code.
     */
    fun launchGallery(requestCode: Int) {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, requestCode)
    }

    /**
     * Detaches the presenter first, while the view still exists, and then lets the base class tear
     * the view down.
     */
    override fun onDestroyView() {
        onDetachView()
        super.onDestroyView()
    }

    /**
     * Called from onLoadFragment only after injection, because presenter is lateinit until then.
     */
    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_attachment_data

    /**
     * Shows the Indonesian upload message through the showLoading extension on the shared dialog.
     */
    override fun showLoading() {
        progressDialog.showLoading("Sedang mengunggah data lampiran anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Moves the host activity forward with the ATTACHMENT tag. This is the fragment's only forward
     * navigation.
     */
    override fun onUploadSuccess() {
        parent.onNextClick(RegistrationFormActivity.ATTACHMENT)
    }

    /**
     * Sends the message to logEvent under the fixed event name ERROR_Attachment.
     */
    override fun logError(message: String) {
        logEvent(requireContext(), "ERROR_Attachment", message)
    }

    /**
     * Every branch requires RESULT_OK, so a cancelled pick or capture leaves the previous path in
     * place. Request codes not listed here change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGO_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            // Gallery results carry a content URI in data.data. getPath converts it into the
            // string shown in the TextView and later submitted by Finish.
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvMerchant).text = path
        } else if (requestCode == REQUEST_SKDU_CAMERA && resultCode == Activity.RESULT_OK) {
            // Camera results ignore data and rebuild the fixed file used at launch. A successful
            // capture stores this absolute path even though the Intent carries no image.
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "skdu_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvSkdu).text = image.absolutePath
        } else if (requestCode == REQUEST_SKDU_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvSkdu).text = path
        } else if (requestCode == REQUEST_LEGALITY_CAMERA && resultCode == Activity.RESULT_OK) {
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "legality_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvLegality).text = image.absolutePath
        } else if (requestCode == REQUEST_LEGALITY_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvLegality).text = path
        } else if (requestCode == REQUEST_SIUP_CAMERA && resultCode == Activity.RESULT_OK) {
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "siup_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvSiup).text = image.absolutePath
        } else if (requestCode == REQUEST_SIUP_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvSiup).text = path
        } else if (requestCode == REQUEST_TRANSFER_CAMERA && resultCode == Activity.RESULT_OK) {
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "transfer_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvTransfer).text = image.absolutePath
        } else if (requestCode == REQUEST_TRANSFER_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvTransfer).text = path
        } else if (requestCode == REQUEST_FRONT_CAMERA && resultCode == Activity.RESULT_OK) {
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "front_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvFrontWorkshop).text = image.absolutePath
        } else if (requestCode == REQUEST_FRONT_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvFrontWorkshop).text = path
        } else if (requestCode == REQUEST_INSIDE_CAMERA && resultCode == Activity.RESULT_OK) {
            val image = File(context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "inside_tmp.jpg")
            requireView().findViewById<TextView>(R.id.tvInsideWorkshop).text = image.absolutePath
        } else if (requestCode == REQUEST_INSIDE_GALLERY && resultCode == Activity.RESULT_OK) {
            val imageUri = data?.data
            val path = getPath(context, imageUri)
            requireView().findViewById<TextView>(R.id.tvInsideWorkshop).text = path
        }
    }

    /**
     * Shows the message as a short Toast on the host activity.
     */
    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
