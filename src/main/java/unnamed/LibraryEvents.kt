/*
 * Each class fixes an event name and builds its parameter map. In every extraInfo + mapOf(...),
 * the fixed keys are on the right-hand side, so they replace any entry of the same name in
 * extraInfo.
 */
package unnamed

// The library's own analytics events (app start, direct store), posted on the EventBus.

class TabletEvent(isTablet: Boolean) :
    AnalyticsEvent("tablet_device", mapOf("is_tablet" to isTablet.toString()))

/**
 * The event name is repeated as both key and value, so this event carries no variable data.
 */
class FirstOpenEvent : AnalyticsEvent("first_open_app", mapOf("first_open_app" to "first_open_app"))

class PremiumStatusEvent(isPremium: Boolean) :
    AnalyticsEvent("premium_status", mapOf("is_premium" to isPremium.toString()))

class AtLaunchEvent(activityName: String, extraInfo: Map<String, String>) :
    AnalyticsEvent("store_at_launch", extraInfo + mapOf("activity_name" to activityName))

/**
 * Booleans are stored as strings; for example, autoShow = false gives auto_show = "false".
 */
class StartEvent(
    pageName: String,
    activityName: String,
    autoShow: Boolean,
    launchFlow: String,
    networkType: String,
    extraInfo: Map<String, String>
) : AnalyticsEvent(
    "store_start",
    extraInfo + mapOf(
        "page_name" to pageName, "activity_name" to activityName, "auto_show" to autoShow.toString(),
        "launch_flow" to launchFlow, "network_type" to networkType
    )
)

/**
 * Uses the same keys as StartEvent except launch_flow.
 */
class StopEvent(
    pageName: String,
    activityName: String,
    autoShow: Boolean,
    networkType: String,
    extraInfo: Map<String, String>
) : AnalyticsEvent(
    "store_stop",
    extraInfo + mapOf(
        "page_name" to pageName, "activity_name" to activityName, "auto_show" to autoShow.toString(),
        "network_type" to networkType
    )
)
