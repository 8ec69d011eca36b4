/*
 * Open so that subclasses can name events; toString prints the runtime subclass's simple name.
 */
package unnamed

/**
 * An analytics event: a name and its parameters. Posted on the [EventBus], it is handed by the
 * [AnalyticsTracker] to the analytics back-ends.
 */
open class AnalyticsEvent(val name: String, val params: Map<String, String>) {
    override fun toString(): String = "${javaClass.simpleName}(name=$name, params=$params)"
}
