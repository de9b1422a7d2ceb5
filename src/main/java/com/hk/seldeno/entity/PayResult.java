/*
 * Parses a semicolon-separated result string into resultStatus, result and memo, then tests
 * resultStatus against fixed codes. The constructor splits the text on ';'. For each piece it
 * picks the field by key prefix and cuts out the value with gatValue.
 */
package com.hk.seldeno.entity;

import com.hk.seldeno.utils.StringUtils;

public class PayResult {

    static final String RESULT_STATUS = "resultStatus";
    static final String RESULT = "result";
    static final String MEMO = "memo";

    public  String resultStatus;
    public  String result;
    public  String memo;

    public PayResult(String rawResult) {

        // When StringUtils.isEmpty reports the input as empty, construction ends here and all
        // three fields stay null.
        if (StringUtils.isEmpty(rawResult))
            return;

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            // RESULT_STATUS must be tested before RESULT, because "result" is a prefix of
            // "resultStatus"; in reverse order, a resultStatus piece would land in result. Pieces
            // are matched untrimmed, and a later piece with the same key overwrites an earlier
            // one.
            if (resultParam.startsWith(RESULT_STATUS)) {
                resultStatus = gatValue(resultParam, RESULT_STATUS);
            } else if (resultParam.startsWith(RESULT)) {
                result = gatValue(resultParam, RESULT);
            } else if (resultParam.startsWith(MEMO)) {
                memo = gatValue(resultParam, MEMO);
            }
        }
    }

    @Override
    public String toString() {
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }

    /**
     * desc: 交易是否成功
     */
    public boolean isPaySuccessful() {
        // Putting the literal first makes equals return false instead of throwing when
        // resultStatus is null.
        return "9000".equals(resultStatus);
    }
    
    

    public boolean isPayConfirming() {
    	// True only for the exact string "8000". This returns false, not an exception, when
    	// resultStatus is null.
    	return "8000".equals(resultStatus);
	}

	/**
	 * Returns the text between the first "key={" and the last '}'. For example, with
	 * resultStatus={9000} the start is 0 + 14 = 14 and the end is 18, which gives 9000. A piece
	 * with no '}' makes lastIndexOf return -1, and substring then throws
	 * StringIndexOutOfBoundsException.
	 */
	private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }
}
