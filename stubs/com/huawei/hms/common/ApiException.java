// Stand-in for Huawei HMS push (com.huawei.hms), a vendor push service that is not rebuilt: the
// failure of an HMS call (see HmsInstanceId).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
