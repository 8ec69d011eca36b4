/*
 * Exposes the integer id under which a screen's subscriptions are grouped.
 */
package co.solvaza.library.views.base

/**
 * A screen that keeps its EventBus subscriptions under its own tracking id.
 */
interface TrackingIdOwner {
    fun getTrackingId(): Int
}
