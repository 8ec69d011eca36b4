/*
 * Counts review requests per quest in the shared preferences under review_count_ keys. Once the
 * count reaches the quest's threshold, a review_done_ flag is set and the Play in-app review is
 * started. If that cannot start, the store page opens instead. reviewConfigs maps each quest name
 * to its threshold. onComplete runs exactly once for every call, right away or after the
 * asynchronous flow ends.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.review.ReviewManagerFactory

/** The review threshold of a quest. */
class ReviewCondition(@JvmField var threshold: Int)

/** A review quest: its name and the condition under which the review is asked. */
class QuestConfig(@JvmField val name: String, threshold: Int) {
    /**
     * A null condition makes requestReview treat the quest as unknown, so it never prompts.
     */
    @JvmField var condition: ReviewCondition? = ReviewCondition(threshold)
}

/**
 * The review prompt: each [requestReview] counts one step of a quest; once the count reaches the
 * quest's threshold the in-app review flow is launched, once.
 */
class ReviewManager(private val app: Application, quests: List<QuestConfig>) {
    /**
     * When two quests share a name, associateBy keeps the last one.
     */
    @JvmField val reviewConfigs: Map<String, QuestConfig> = quests.associateBy { it.name }

    /**
     * @param source where the request comes from, for the log
     * @param onComplete called when this request is done (prompted or not)
     * @return true when the review flow was launched
     */
    fun requestReview(
        quest: String,
        activity: Activity,
        packageName: String,
        source: String,
        onComplete: () -> Unit
    ): Boolean {
        val threshold = reviewConfigs[quest]?.condition?.threshold
        val prefs = app.sharedPreferences()
        val doneKey = "review_done_$quest"
        // An unknown quest, or one already reviewed, neither counts nor prompts.
        if (threshold == null || prefs.getBoolean(doneKey, false)) {
            onComplete()
            return false
        }
        // The count is stored before the comparison. With threshold 3, the first two calls return
        // false and the third starts the review.
        val count = prefs.getInt("review_count_$quest", 0) + 1
        prefs.edit().putInt("review_count_$quest", count).apply()
        logDebug("review $quest $source: $count/$threshold", "ReviewManager")
        if (count < threshold) {
            onComplete()
            return false
        }
        // Marked done before the flow starts, so a failed or dismissed flow is never asked again.
        prefs.edit().putBoolean(doneKey, true).apply()
        val manager = ReviewManagerFactory.create(activity)
        // The result arrives asynchronously, so onComplete runs after this method has already
        // returned true.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onComplete() }
            } else {
                // No in-app flow: the store page of the app instead
                try {
                    // Falls back to the store's details page for packageName. If no app can open
                    // it, the error is only logged.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    logDebug("no store app: ${e.message}", "ReviewManager")
                }
                onComplete()
            }
        }
        return true
    }
}
