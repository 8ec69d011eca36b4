/*
 * Fixes the card variant to "one"; injection comes from its Hilt base.
 */
package co.solvaza.soundtouch.views.directstore

/** The direct store that the store configs' "DirectStoreOne" entry opens, with "one" cards. */
class DirectStoreOneActivity : Hilt_DirectStoreOneActivity() {
    override val variant = "one"
}
