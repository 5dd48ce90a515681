// Stand-in for the RTMP library's OpenGlView, its camera preview renderer, which no registry here
// serves: a plain view that inflates from a layout and draws nothing.
package com.pedro.rtplibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Extends a plain View, not SurfaceView as the library's does, so no drawing surface ever exists.
 */
class OpenGlView(context: Context, attrs: AttributeSet?) : View(context, attrs)
