/*
 * Turns a JSON reply into a BaseResponse and returns null for empty or unparsable text. parse also
 * reacts to the reply code before mapping it: 9999 or 8888 clears the login, and 9998 opens the
 * upgrade screen. parseLenient only maps the fields.
 */
package cynoZa;

import app.log.Logger;
import app.session.UserSession;
import eventbus.EventBusHelper;

import android.content.Intent;
import android.text.TextUtils;

import com.sky.sea.EventBusMessage;
import com.sky.sea.MainApplication;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.setting.SystemUpgradeActivity;

import org.json.JSONObject;

/**
 * 所有消息的基类
 *
 */
public class BaseResponse {

	public int code;
	/**
	 * This default only applies to the no-argument constructor; both parsers pass optString's
	 * result, which is "" when msg is missing.
	 */
	public String msg = "失败";
	public String data;
	/**
	 * The parsers fill this from the JSON key "totle".
	 */
	public int total;
	public String ruit;

	public BaseResponse() {
	}


	public BaseResponse(int code, String msg, String data, int total, String ruit) {
		this.code = code;
		this.msg = msg;
		this.data = data;
		this.total = total;
		this.ruit = ruit;
	}

	public static BaseResponse parse(String result) {
		Logger.logInfo("onSuccess return:" + result);
		if (TextUtils.isEmpty(result)) {
			return null;
		}
		BaseResponse response ;
		try {
			response = new BaseResponse();
			JSONObject jo = new JSONObject(result);
			// optInt gives 0 for a missing or non-numeric code, so such replies trigger neither
			// branch below.
			int code = jo.optInt("code");

			// 清除登录状态
			if (code == 9999 || code == 8888) {
				// The user id is checked before the clear below, so the url page opens only if
				// someone was logged in.
				if (UserSession.getUserId() !=null && !TextUtils.isEmpty(UserSession.getUserId())) {
					String url = jo.optString("url");
					if (url !=null && !TextUtils.isEmpty(url)) {
						MainApplication.getInstance().startActivity(TaskContreActivity.getIntent(url, MainApplication.getInstance()));
					}
				}
				// The session is cleared for 9999 or 8888 whether or not a url was present.
				UserSession.clear(MainApplication.getInstance());
				EventBusHelper.getInstance().post(EventBusMessage.MESSAGELOGINUPDATE);
			}

			//系统升级
			if (code == 9998) {
				String msg = jo.optString("msg");
				if (msg != null) {
					// Splits on a literal "|": for msg "x|y", "y" goes to the upgrade screen with
					// the data string, and a msg without "|" opens nothing.
					String[] split = msg.split("\\|");
					if (split.length > 1) {
						Intent intent = SystemUpgradeActivity.getIntent(MainApplication.getInstance(), split[1], jo.optString("data"));
						MainApplication.getInstance().startActivity(intent);
					}

				}
			}

			// Side effects above have already run even if the caller ignores the returned object.
			response = new BaseResponse(jo.optInt("code"), jo.optString("msg"), jo.optString("data"), jo.optInt("totle"),
					jo.optString("ruit"));
		} catch (Exception e) {
			e.printStackTrace();
			// Malformed JSON gives null, the same result as empty input.
			return null;

		}
		return response;
	}

	/**
	 * Same field mapping as parse, without the session or upgrade handling; replaceKey is not
	 * read.
	 */
	public static BaseResponse parseLenient(String result, boolean replaceKey) {
		Logger.logInfo("onSuccess return:" + result);
		if (TextUtils.isEmpty(result)) {
			return null;
		}
		BaseResponse response ;
		try {
			response = new BaseResponse();
			JSONObject jo = new JSONObject(result);
			response = new BaseResponse(jo.optInt("code"), jo.optString("msg"), jo.optString("data"), jo.optInt("totle"),
					jo.optString("ruit"));


		} catch (Exception e) {
			e.printStackTrace();
			return null;

		}
		return response;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getData() {
		return data;
	}

	@Override
	public String toString() {
		return "BaseResponse [code=" + code + ", msg=" + msg + ", data=" + data + ", total=" + total + "]";
	}

}
