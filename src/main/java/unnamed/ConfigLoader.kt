/*
 * Works in place: the MyPair list is both the source of the defaults and the target of the fetched
 * values. onDone runs in the task's completion listener, after the pairs have been updated.
 */
package unnamed

import co.solvaza.library.objects.MyPair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Loads the app's remote config into its [MyPair] defaults. */
class ConfigLoader {
    companion object {
        /**
         * Sets [configList] as the remote config defaults, fetches and activates, and writes each
         * value back into its pair's `second`. Then calls [onDone] with (fetched, activated,
         * values read). [readOnFailure]: read the values (the defaults) into the pairs also when
         * the fetch fails.
         */
        fun fetchRemoteConfig(
            remoteConfig: FirebaseRemoteConfig,
            configList: List<MyPair<String, Any>>,
            onDone: (Boolean, Boolean, Boolean) -> Unit,
            readOnFailure: Boolean
        ) {
            remoteConfig.setDefaultsAsync(configList.associate { it.first to it.second })
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                val fetched = task.isSuccessful
                // A fetch that succeeds without activating anything new gives fetched true and
                // activated false. Reading still overwrites each second with a string, even where
                // the default was a number or a boolean.
                val activated = fetched && task.result == true
                val read = fetched || readOnFailure
                if (read) {
                    for (pair in configList) pair.second = remoteConfig.getString(pair.first)
                }
                onDone(fetched, activated, read)
            }
        }
    }
}
