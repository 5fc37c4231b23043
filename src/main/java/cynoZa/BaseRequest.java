package cynoZa;

/**
 * 所有消息的基类
 *
 * The requests built on it carry the AppRequest envelope (Method, Infversion, Key, UID, ...) as
 * well as the lower-case method the userRecord endpoint reads.
 */
public abstract class BaseRequest extends AppRequest {
	/**
	 * Holds the same value as Method. Gson serialises both, so the payload carries "Method" and
	 * "method".
	 */
	public String method;
	
	public BaseRequest(String method, String Infversion) {
		super(method, Infversion);
		this.method = method;
	}

	@Override
	public String toString() {
		return "BaseRequest [method=" + method + ", Infversion=" + Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
	
}
