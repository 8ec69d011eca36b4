// Stand-in for kotlin-android-extensions' generated synthetic properties (that compiler plugin no longer
// runs), so `import kotlinx.android.synthetic.main.activity_main.*` keeps compiling: one property per view
// of layout activity_main that the code names.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import co.solvaza.soundtouch.R

/**
 * Each property looks its view up again on every read in the activity's current content view,
 * without caching; since the declared types are non-null, a missing id makes the read throw, and a
 * view of another class fails the cast.
 */
val Activity.containerListDevices: FrameLayout get() = findViewById(R.id.containerListDevices)
/**
 * The three button properties are typed View, so any view class under those ids reads without a
 * cast failure.
 */
val Activity.liveMicBtn: View get() = findViewById(R.id.liveMicBtn)
val Activity.recorderBtn: View get() = findViewById(R.id.recorderBtn)
val Activity.myMusicBtn: View get() = findViewById(R.id.myMusicBtn)
val Activity.zLiveMicroFragment: FrameLayout get() = findViewById(R.id.zLiveMicroFragment)
val Activity.zRecorderFragment: FrameLayout get() = findViewById(R.id.zRecorderFragment)
val Activity.zMyMusicFragment: FrameLayout get() = findViewById(R.id.zMyMusicFragment)
val Activity.iconDeviceConnect: ImageView get() = findViewById(R.id.iconDeviceConnect)
val Activity.iconDeviceOnline: ImageView get() = findViewById(R.id.iconDeviceOnline)
val Activity.deviceTxt: TextView get() = findViewById(R.id.deviceTxt)
val Activity.symbolImg: ImageView get() = findViewById(R.id.symbolImg)
val Activity.iconLiveMic: ImageView get() = findViewById(R.id.iconLiveMic)
val Activity.iconRecorder: ImageView get() = findViewById(R.id.iconRecorder)
val Activity.iconMyMusic: ImageView get() = findViewById(R.id.iconMyMusic)
/**
 * dsBtn requires an AppCompatImageButton or subclass under its id.
 */
val Activity.dsBtn: AppCompatImageButton get() = findViewById(R.id.dsBtn)
val Activity.adView: LinearLayout get() = findViewById(R.id.adView)
