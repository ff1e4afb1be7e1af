/*
 * Holds the request paths for the payment service's init, code request, SMS charge, result upload
 * and verify calls.
 */
package com.midenex.util;

public class RequestId {
	public final static String URL_INIT = "/mbpay.do?cmd=init";							//初始化数据获取接口
	public final static String URL_REQUEST = "/mbpay.do?cmd=requestCode";				//获取手机支付code接口
	public final static String URL_CHARGE = "/v1/pay/sms";								//短信计费接口
	public final static String URL_PAYRESULT = "/mbpay.do?cmd=uploadPayresult";		//上传支付结果接口
	public final static String URL_VERIFY = "/v1/pay/verify"; 
}
