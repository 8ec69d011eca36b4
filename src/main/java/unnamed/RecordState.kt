/*
 * Has two values only. The recorder sheet switches between them.
 */
package unnamed

/**
 * The recorder sheet's state: STOP while idle, RECORDING from the start of a recording until it
 * is stopped.
 */
enum class RecordState {
    STOP,
    RECORDING
}
