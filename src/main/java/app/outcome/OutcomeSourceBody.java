/*
 * Carries arrays of notification ids and in-app message ids and writes both into a JSON object.
 * Both arrays start out empty, so both keys are always present, possibly as empty arrays.
 */
package app.outcome;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeSourceBody {
   public JSONArray notificationIds = new JSONArray();
   public JSONArray inAppMessageIds = new JSONArray();

   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("notification_ids", this.notificationIds);
      json.put("in_app_message_ids", this.inAppMessageIds);
      return json;
   }

   public String toString() {
      return "OSOutcomeSourceBody{notificationIds=" + this.notificationIds + ", inAppMessagesIds=" + this.inAppMessageIds + '}';
   }
}
