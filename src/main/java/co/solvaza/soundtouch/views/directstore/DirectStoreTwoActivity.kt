/*
 * Fixes the card variant to "two"; injection comes from its Hilt base.
 */
package co.solvaza.soundtouch.views.directstore

/** The direct store that the store configs' "DirectStoreTwo" entry opens, with "two" cards. */
class DirectStoreTwoActivity : Hilt_DirectStoreTwoActivity() {
    override val variant = "two"
}
