/*
 * Lets the user choose an image for each of seven attachment slots, either from the gallery or
 * from the camera, and then sends the chosen file paths to the presenter as one Attachment. Each
 * upload button starts another activity with a request code unique to its slot and source.
 * onActivityResult matches that code and writes a file path into the slot's TextView. The
 * TextViews are the only store of the choices: btnFinish reads them all back when the user saves.
 * The presenter must be injected and attached in onActivityReady before any button can reach it,
 * and it is detached in onDestroy. Camera captures depend on a fixed temp file name per slot,
 * which the launch code and the result code must both build in the same way.
 */
package com.oblania.work.memberisasiasli.ui.editform.attachment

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
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.getPath
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import java.io.File
import javax.inject.Inject

/**
 * Implements the contract's View so that the presenter can drive the loading dialog and report
 * success or an error message through the methods below.
 */
class EditAttachmentActivity : BaseActivity(), EditAttachmentContract.View{

    /**
     * This is lateinit and is only set by activityComponent.inject, so any access before
     * onActivityReady has injected throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: EditAttachmentPresenter<EditAttachmentContract.View>
    /**
     * Created in onActivityReady, so showLoading or hideLoading must not be called before that
     * point.
     */
    lateinit var progressDialog: ProgressDialog


    /**
     * Each slot uses a block of one hundred, with the camera code ending in 00 and the gallery
     * code ending in 01. For example, 300 and 301 both belong to the legality slot. The logo slot
     * has only the gallery code 101. onActivityResult dispatches on these exact values, so every
     * code must stay unique.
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
         * The index of each entry is the `which` value that each chooser dialog receives: 0 opens
         * the gallery and 1 opens the camera. Reordering this array without changing the `when`
         * branches would swap the two actions.
         */
        val OPTIONS:Array<String> = arrayOf("Ambil foto dari galeri", "Buka kamera")
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection must come first because onAttachView dereferences the lateinit presenter.
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)
        var btnSaveProfile = findViewById<Button>(R.id.btnFinish)
        // The save button's label is set in code here, which overrides whatever text the layout
        // gives it.
        btnSaveProfile.text = "Simpan"

        // The logo slot skips the chooser dialog and opens the gallery straight away.
        findViewById<Button>(R.id.btnUploadLogo).setOnClickListener {
            launchGallery(REQUEST_LOGO_GALLERY)
        }

        findViewById<Button>(R.id.btnUploadSkdu).setOnClickListener {
            // Declared outside the dialog lambda and assigned only in the camera branch, where it
            // carries the output location into the capture intent.
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_SKDU_GALLERY)
                        }

                        1 -> {
                            var takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // When no activity can handle image capture, the camera choice does
                            // nothing and shows no message.
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                // This name must match the one rebuilt in the REQUEST_SKDU_CAMERA
                                // branch of onActivityResult. Every capture for this slot
                                // overwrites the same file.
                                val photoFile:File = File(storageDir, "skdu_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                // With EXTRA_OUTPUT set, the camera writes the full image to this
                                // location. The result handler therefore rebuilds the path rather
                                // than reading it from the returned intent.
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_SKDU_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Same gallery-or-camera flow as the previous button, using legality_tmp.jpg and request
        // codes 300 and 301.
        findViewById<Button>(R.id.btnUploadLegality).setOnClickListener {
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_LEGALITY_GALLERY)
                        }

                        1 -> {
                            val takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val photoFile:File = File(storageDir, "legality_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_LEGALITY_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Same flow, using siup_tmp.jpg and request codes 400 and 401.
        findViewById<Button>(R.id.btnUploadSiup).setOnClickListener {
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_SIUP_GALLERY)
                        }

                        1 -> {
                            val takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val photoFile:File = File(storageDir, "siup_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_SIUP_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Same flow, using transfer_tmp.jpg and request codes 500 and 501.
        findViewById<Button>(R.id.btnUploadTransfer).setOnClickListener {
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_TRANSFER_GALLERY)
                        }

                        1 -> {
                            val takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val photoFile:File = File(storageDir, "transfer_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_TRANSFER_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Same flow for the front workshop slot, using front_tmp.jpg and request codes 600 and
        // 601.
        findViewById<Button>(R.id.btnUploadFront).setOnClickListener {
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_FRONT_GALLERY)
                        }

                        1 -> {
                            val takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val photoFile:File = File(storageDir, "front_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_FRONT_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Same flow for the inside workshop slot, using inside_tmp.jpg and request codes 700 and
        // 701.
        findViewById<Button>(R.id.btnUploadInside).setOnClickListener {
            var uri: Uri?
            AlertDialog.Builder(this)
                .setTitle("Select action")
                .setItems(OPTIONS) { dialog, which ->
                    when(which) {
                        0 -> {
                            launchGallery(REQUEST_INSIDE_GALLERY)
                        }

                        1 -> {
                            val takeImgIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            if(takeImgIntent.resolveActivity(packageManager) != null) {
                                val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                val photoFile:File = File(storageDir, "inside_tmp.jpg")
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                    uri = FileProvider.getUriForFile(
                                        this,
                                        "$packageName.fileprovider", photoFile
                                    )
                                } else {
                                    uri = Uri.fromFile(photoFile)
                                }
                                takeImgIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                startActivityForResult(takeImgIntent, REQUEST_INSIDE_CAMERA)

                            }

                        }
                    }
                }
                .show()

        }

        // Leaves the screen without sending anything to the presenter.
        findViewById<Button>(R.id.btnBack).setOnClickListener {
            finish()
        }

        // Collects whatever text each slot's TextView holds at this moment. A slot the user never
        // picked contributes the layout's existing text, which may be empty, rather than being
        // left out. Tapping twice sends two updates.
        findViewById<Button>(R.id.btnFinish).setOnClickListener {
            val merchant = findViewById<TextView>(R.id.tvMerchant).text.toString()
            val skdu = findViewById<TextView>(R.id.tvSkdu).text.toString()
            val legality = findViewById<TextView>(R.id.tvLegality).text.toString()
            val siup = findViewById<TextView>(R.id.tvSiup).text.toString()
            val transfer = findViewById<TextView>(R.id.tvTransfer).text.toString()
            val front = findViewById<TextView>(R.id.tvFrontWorkshop).text.toString()
            val inside = findViewById<TextView>(R.id.tvInsideWorkshop).text.toString()

            // Only path strings are placed in the Attachment. This class reads no image bytes.
            val attachment = Attachment()
            attachment.merchant_logo = merchant
            attachment.skdu = skdu
            attachment.legality = legality
            attachment.siup = siup
            attachment.transfer = transfer
            attachment.front_workshop = front
            attachment.inside_workshop = inside
            // Any loading, success or error feedback reaches this screen only through the View
            // methods further down.
            presenter.updateAttachment(attachment)
        }
    }

    /**
     * Detaching before super.onDestroy means the presenter releases this view while the activity
     * still exists.
     */
    override fun onDestroy() {
        onDetachView()
        super.onDestroy()
    }

    /**
     * The request code is passed through unchanged, so the picked image's URI comes back to the
     * matching gallery branch in onActivityResult.
     */
    fun launchGallery(request: Int){
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request)
    }
    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    /**
     * Shows a fixed message on the shared dialog. The dialog is created once and reused for every
     * update.
     */
    override fun showLoading() {
        progressDialog.showLoading("Mengubah data anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Confirms the update with a short toast and then closes the screen, so the edits are not
     * shown here again.
     */
    override fun onUpdateSuccess() {
        Toast.makeText(this, "Data lampiran berhasil diubah", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The layout id is supplied to BaseActivity, which uses it to inflate the screen.
     */
    override fun getLayoutId()= R.layout.fragment_attachment_data

    /**
     * Any request code not listed here is ignored. A result other than RESULT_OK, such as a
     * cancelled picker or camera, leaves the slot's current text unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var uri: Uri?
        when(requestCode) {
            // For gallery results, the returned content URI is turned into a file path by getPath.
            // If the result carries no data, uri is null and is passed on as it is.
            REQUEST_LOGO_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvMerchant)
                    v.text = getPath(this,uri)
                }
            }

            // Camera results ignore the returned intent and rebuild the same directory and file
            // name that were used at launch. For example, code 200 sets tvSkdu to the absolute
            // path of skdu_tmp.jpg. The file's existence is not checked.
            REQUEST_SKDU_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "skdu_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvSkdu)
                    v.text = photoFile.absolutePath
                }
            }

            // Same gallery handling as the logo, writing the converted path into tvSkdu.
            REQUEST_SKDU_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvSkdu)
                    v.text = getPath(this,uri)
                }
            }

            // Rebuilds legality_tmp.jpg, the file the camera launch for code 300 pointed at.
            REQUEST_LEGALITY_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "legality_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvLegality)
                    v.text = photoFile.absolutePath
                }
            }

            REQUEST_LEGALITY_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvLegality)
                    v.text = getPath(this,uri)
                }
            }

            // Rebuilds siup_tmp.jpg for code 400. The name must stay in step with the
            // btnUploadSiup handler.
            REQUEST_SIUP_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "siup_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvSiup)
                    v.text = photoFile.absolutePath
                }
            }

            REQUEST_SIUP_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvSiup)
                    v.text = getPath(this,uri)
                }
            }

            // For code 500, tvTransfer receives the absolute path of transfer_tmp.jpg inside the
            // pictures directory returned by getExternalFilesDir.
            REQUEST_TRANSFER_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "transfer_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvTransfer)
                    v.text = photoFile.absolutePath
                }
            }

            REQUEST_TRANSFER_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvTransfer)
                    v.text = getPath(this,uri)
                }
            }

            // Rebuilds front_tmp.jpg for code 600 and writes its path into tvFrontWorkshop.
            REQUEST_FRONT_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "front_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvFrontWorkshop)
                    v.text = photoFile.absolutePath
                }
            }

            REQUEST_FRONT_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvFrontWorkshop)
                    v.text = getPath(this,uri)
                }
            }


            // Rebuilds inside_tmp.jpg for code 700 and writes its path into tvInsideWorkshop.
            REQUEST_INSIDE_CAMERA -> {
                if(resultCode == Activity.RESULT_OK) {
                    val storageDir:File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val photoFile: File = File(storageDir, "inside_tmp.jpg")
                    val v = findViewById<TextView>(R.id.tvInsideWorkshop)
                    v.text = photoFile.absolutePath
                }
            }

            REQUEST_INSIDE_GALLERY -> {
                if(resultCode == Activity.RESULT_OK) {
                    uri = data?.data
                    val v = findViewById<TextView>(R.id.tvInsideWorkshop)
                    v.text = getPath(this,uri)
                }
            }
        }
    }
    /**
     * Shows the presenter's message as a short toast and keeps the screen open, so the user can
     * change the slots and save again.
     */
    override fun onError(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
