/*
 * Groups a direct and an indirect OutcomeSourceBody and writes each one that is present under its
 * own key. When both are null, the result is an empty JSON object.
 */
package app.outcome;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeSource {
   public OutcomeSourceBody directBody;
   public OutcomeSourceBody indirectBody;

   public OutcomeSource(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
      this.directBody = directBody;
      this.indirectBody = indirectBody;
   }

   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      // Null bodies are skipped rather than written as JSON null, so readers must treat a missing
      // key as "no body".
      if (this.directBody != null) {
         json.put("direct", this.directBody.toJson());
      }

      if (this.indirectBody != null) {
         json.put("indirect", this.indirectBody.toJson());
      }

      return json;
   }

   public String toString() {
      return "OSOutcomeSource{directBody=" + this.directBody + ", indirectBody=" + this.indirectBody + '}';
   }
}
