/*
 * Decodes a base64 image into a bitmap and tiles it across both axes as the view's background,
 * scaled for screen density and taking no clicks or focus.
 */
package ads.mraid

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Base64
import android.widget.ImageView

// Non-interactive view that tiles a base64-encoded image as its background.
@SuppressLint("AppCompatCustomView")
open class WatermarkView(
    context: Context,
    watermark: String
) : ImageView(context) {
    init {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException.
        val bytes = Base64.decode(watermark, 0)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val bd = BitmapDrawable(context.resources, bitmap)
        bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        // Matches the bitmap to the display density so each tile keeps its size across screens.
        bd.setTargetDensity(context.resources.displayMetrics)
        // setBackground needs API 16; older releases fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16)
            background = bd
        else
            setBackgroundDrawable(bd)
        // Not clickable, so touches go to the views beneath.
        isClickable = false
        isFocusable = false
    }
}
