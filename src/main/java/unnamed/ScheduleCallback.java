package unnamed;

/**
 * Receives the live TV schedule (a ScheduleResponse) or the error message.
 */
public interface ScheduleCallback extends FetchListener {
}
