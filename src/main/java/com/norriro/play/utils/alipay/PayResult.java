/*
 * Holds the two fields, read once from Alipay's raw result map, for the caller to check.
 */
package com.norriro.play.utils.alipay;

import java.util.Map;

/**
 * The result map of an Alipay payment: "resultStatus" (9000 paid, 8000 being confirmed, others
 * failed) and "result" (the signed answer to check on the server).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // A missing key reads as null, the same as a null map, so a status comparison against
        // "9000" simply fails.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
