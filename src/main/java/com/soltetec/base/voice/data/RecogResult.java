package com.soltetec.base.voice.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One result event of the Baidu speech recognizer ("asr.partial" / "asr.finish" params), read from
 * its JSON: the recognised texts, the result type and the error codes.
 */
public class RecogResult {
    private static final String TYPE_FINAL = "final_result";
    private static final String TYPE_PARTIAL = "partial_result";
    private static final String TYPE_NLU = "nlu_result";

    private String[] resultsRecognition;
    private String resultType = "";
    private int subError = -1;

    /**
     * A null or malformed string gives a result with no texts and a sub-error of -1.
     */
    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        if (jsonStr == null) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.subError = json.optInt("sub_error", -1);
            result.resultType = json.optString("result_type");
            JSONArray arr = json.optJSONArray("results_recognition");
            if (arr != null) {
                String[] texts = new String[arr.length()];
                for (int i = 0; i < arr.length(); i++) {
                    texts[i] = arr.optString(i);
                }
                result.resultsRecognition = texts;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


    public boolean isFinalResult() {
        return TYPE_FINAL.equals(resultType);
    }

    public boolean isPartialResult() {
        return TYPE_PARTIAL.equals(resultType);
    }

    public boolean isNluResult() {
        return TYPE_NLU.equals(resultType);
    }


    public String[] getResultsRecognition() {
        return resultsRecognition;
    }




    public int getSubError() {
        return subError;
    }
}
