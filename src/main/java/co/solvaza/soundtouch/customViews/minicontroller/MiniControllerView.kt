/*
 * A compact playback bar that shows a track's name and artist and forwards previous, play/pause
 * and next taps to caller-assigned lambdas. onFinishInflate must run before any setter, because it
 * binds the lateinit child views from the inflated layout. setPlaying keeps the isPlaying flag
 * that decides whether a play-button tap calls onPlay or onPause, and it swaps the icon to match.
 */
package co.solvaza.soundtouch.customViews.minicontroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.solvaza.soundtouch.R

class MiniControllerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private lateinit var nameTxt: AppCompatTextView
    private lateinit var artistTxt: AppCompatTextView
    private lateinit var nextBtn: AppCompatImageButton
    private lateinit var playBtn: AppCompatImageButton
    private lateinit var previousBtn: AppCompatImageButton

    /**
     * This starts false, so taps call onPlay until setPlaying(true) is called.
     */
    private var isPlaying = false

    var onNext: () -> Unit = {}
    var onPlay: () -> Unit = {}
    var onPause: () -> Unit = {}
    var onPrevious: () -> Unit = {}

    fun setNextEnabled(enabled: Boolean) {
        // This only dims the button to half opacity, and taps still reach onNext while it is
        // "disabled".
        nextBtn.alpha = if (enabled) 1f else 0.5f
    }

    fun setPreviousEnabled(enabled: Boolean) {
        previousBtn.alpha = if (enabled) 1f else 0.5f
    }

    fun setTrackInfo(name: String, artist: String) {
        nameTxt.text = name
        artistTxt.text = artist
        // An empty artist hides the artist line so that only the name shows.
        artistTxt.visibility = if (artist.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        playBtn.setImageDrawable(
            if (playing) {
                context.getDrawable(R.drawable.ic_pause)
            } else {
                context.getDrawable(R.drawable.ic_play)
            }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each cast throws if its id is missing from the layout or names another view type.
        nameTxt = findViewById<View>(R.id.ids_name) as AppCompatTextView
        artistTxt = findViewById<View>(R.id.ids_artist) as AppCompatTextView
        nextBtn = findViewById<View>(R.id.next_button) as AppCompatImageButton
        playBtn = findViewById<View>(R.id.play_button) as AppCompatImageButton
        previousBtn = findViewById<View>(R.id.previous_button) as AppCompatImageButton

        nextBtn.setOnClickListener {
            onNext()
        }

        playBtn.setOnClickListener {
            if (!isPlaying) {
                onPlay()
            } else {
                onPause()
            }
        }

        previousBtn.setOnClickListener {
            onPrevious()
        }
    }
}
