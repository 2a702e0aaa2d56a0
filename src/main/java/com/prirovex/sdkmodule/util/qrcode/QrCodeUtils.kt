package com.prirovex.sdkmodule.util.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code images, drawn with ZXing.
 */
object QrCodeUtils {

    /** A width x height black-on-white QR code of [content], with [logo] (when given) in its middle. */
    fun createQrCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        logo?.let { Canvas(bitmap).drawBitmap(Bitmap.createScaledBitmap(it, width / 5, height / 5, true), width * 2f / 5, height * 2f / 5, null) }
        return bitmap
    }
}
