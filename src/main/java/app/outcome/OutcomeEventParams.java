/*
 * Holds one outcome's id, optional source, weight and timestamp, and converts them into a JSON
 * object. The "sources" part is built by OutcomeSource.toJson.
 */
package app.outcome;

import org.json.JSONException;
import org.json.JSONObject;

public class OutcomeEventParams {
   public Float weight;
   public String outcomeId;
   public OutcomeSource outcomeSource;
   public long timestamp;

   public OutcomeEventParams(String outcomeId, OutcomeSource outcomeSource, float weight, long timestamp) {
      this.outcomeId = outcomeId;
      this.outcomeSource = outcomeSource;
      this.weight = weight;
      this.timestamp = timestamp;
   }

   public JSONObject toJson() throws JSONException {
      JSONObject json = new JSONObject();
      json.put("id", this.outcomeId);
      if (this.outcomeSource != null) {
         json.put("sources", this.outcomeSource.toJson());
      }

      // Weights of zero or less leave out the "weight" key. The field is a boxed Float, but the
      // constructor always sets it from a float, so it is non-null unless it is reassigned later.
      if (this.weight > 0.0F) {
         json.put("weight", this.weight);
      }

      // A timestamp of 0 or less leaves out the key. For example, id "a" with timestamp 0 and
      // weight 0 serializes to just the id plus any sources.
      if (this.timestamp > 0L) {
         json.put("timestamp", this.timestamp);
      }

      return json;
   }

   public String toString() {
      return "OSOutcomeEventParams{outcomeId='" + this.outcomeId + '\'' + ", outcomeSource=" + this.outcomeSource + ", weight=" + this.weight + ", timestamp=" + this.timestamp + '}';
   }
}
