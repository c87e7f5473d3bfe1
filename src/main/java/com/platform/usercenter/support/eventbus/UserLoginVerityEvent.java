/*
 * Holds four string fields parsed from JSON by fromGson, which treats its urlString argument as
 * JSON text and returns null if parsing throws.
 */
package com.platform.usercenter.support.eventbus;

import androidx.annotation.Keep;
import com.platform.usercenter.common.json.JsonHelper;

@Keep
public class UserLoginVerityEvent {

	public static UserLoginVerityEvent fromGson(String urlString) {
		UserLoginVerityEvent event = null;
		try {
			event = JsonHelper.fromJson(urlString, UserLoginVerityEvent.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return event;
	}

	public String ticketNo;
	public String processToken;
	public String operateValidationMethodType;
	public String verifyOperateType;


}
