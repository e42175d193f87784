/*
 * Pairs an event id with its parameters. Both fields are public and can be changed after
 * construction.
 */
package app.outcome;

public class OutcomeEvent {
   public String eventId;
   public OutcomeEventParams params;

   public OutcomeEvent(String eventId, OutcomeEventParams params) {
      this.eventId = eventId;
      this.params = params;
   }
}
