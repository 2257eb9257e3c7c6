/*
 * Callback that receives the event ID string of a chosen drop-down menu entry.
 */
package valdanex.jface.controller;

public interface DropDownToolItemEventsProcessor {
    public void processEvents(String eventID);
}
