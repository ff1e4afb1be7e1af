/*
 * Holds the outcome of one pay attempt: result text, error code, error message and detail info.
 * Every field is set only in the constructor, and payId and paycode have no getter.
 */
package com.midenex.async;

public class BPPayResult implements BPResult {
	private int payId;
	private String result;
	private int errCode;
	private String errMsg;
	private String detailInfo;
	private String paycode;

	public BPPayResult(int payId, String result, int errCode, String errMsg, String detailInfo, String paycode) {
		this.payId = payId;
		this.result = result;
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.detailInfo = detailInfo;
		this.paycode = paycode;
	}

	/**
	 * Tests expect values such as SUCCESS or FAIL here.
	 */
	public String getResult() {
		return result;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getDetailInfo() {
		return detailInfo;
	}
}
