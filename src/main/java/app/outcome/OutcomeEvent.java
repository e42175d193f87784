package app.outcome;

import app.push.core.model.EventParams;

/**
 * Pairs an event id with its parameters. Both fields are public and can be reassigned after
 * construction.
 */
public class OutcomeEvent {
   public String eventId;
   public EventParams params;

   public OutcomeEvent(String eventId, EventParams params) {
      this.eventId = eventId;
      this.params = params;
   }
}
