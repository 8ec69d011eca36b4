package unnamed;

/** A time source for SchedulingStore. */
public interface Clock {
}
