/*
 * Encodes the memberId extra as a QR code, draws it into a 512 by 512 bitmap in the layout's image
 * view, and sets the id extra as the text.
 */
package com.oblania.work.memberisasiasli.ui.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_qr_code.*

/**
 * The member's QR code, of its member id, with the id as text.
 */
class QrCodeActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_qr_code

    override fun onActivityReady(savedInstanceState: Bundle?) {
        val size = 512
        // x and y each run 0 to 511 over both the matrix and the bitmap. Each set cell becomes a
        // black pixel and each clear cell a white one.
        val matrix = QRCodeWriter().encode(intent.getStringExtra("memberId"), BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        ivQrCode.setImageBitmap(bitmap)
        tvId.text = intent.getStringExtra("id")
    }
}
