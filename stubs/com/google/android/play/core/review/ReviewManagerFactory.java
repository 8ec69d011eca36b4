// Stand-in for Play Core's ReviewManagerFactory (in-app review, com.google.android.play:core; not
// served): the review flow completes at once and shows nothing; a launch is logged (tag "PlayCore").
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Succeeds at once with an empty ReviewInfo, never contacting the Play Store.
                return new Task<>(new ReviewInfo(), true);
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Log.i("PlayCore", "launchReviewFlow: " + activity.getPackageName());
                return new Task<>(null, true);
            }
        };
    }
}
