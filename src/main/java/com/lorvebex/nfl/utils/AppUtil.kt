package com.lorvebex.nfl.utils

import android.content.Context
import android.os.Build
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.widget.ProgressBar
import com.lorvebex.nfl.R

object AppUtil {


    fun getColor(colorResource: Int, context: Context): Int {
        return when {
            // The theme-aware overload exists only from API 23; older devices use the
            // single-argument form, which ignores the theme.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.resources.getColor(colorResource, context.theme)
            else -> context.resources.getColor(colorResource)
        }
    }

    fun setColorForProgressBar(progressBar: ProgressBar, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.indeterminateDrawable
                    .setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary),
                            android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            // Below Lollipop, setColorFilter is not used; the drawable is wrapped so the compat
            // tint can apply, and the wrapper, which draws the tint, is set on the bar.
            val drawable = progressBar.indeterminateDrawable
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.colorPrimary))
            progressBar.indeterminateDrawable = wrapped
        }
    }
}
