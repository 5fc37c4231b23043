package cynoZa;

/**
 * 所有消息的基类
 *
 */
public abstract class BaseRequest {
	public String method;
	public String Infversion;
	public String Key;
	public String UID;
	
	public BaseRequest(String method, String Infversion) {
		this.method = method;
		this.Infversion = Infversion;
		this.UID = System.currentTimeMillis()+"";
	}

	@Override
	public String toString() {
		return "BaseRequest [method=" + method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
	
}
