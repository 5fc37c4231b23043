package com.sky.sea.net.response;

import iIu4e28LLL1.Lil.Iu4e28L.iIu4e28LLL1_2;

/**
 * Public fields are filled directly, and this class has no Serializable marker.
 */
public class DoRedPackeResponse {

	
	public String RedpacketId;
	
	public String RecordId;
	
	public String GroupId;

	/**
	 * Despite the name, parses a single object; returns null on null input or failure.
	 */
	public static DoRedPackeResponse getclazz2(String list) {
		if (list == null)
			return null;
		try {
			iIu4e28LLL1_2 gson = new iIu4e28LLL1_2();
			DoRedPackeResponse doRedPackeResponse = gson.L丨1丨1丨I(list, DoRedPackeResponse.class);
			return doRedPackeResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public String toString() {
		return "DoRedPackeResponse [RedpacketId=" + RedpacketId + ", RecordId=" + RecordId + ", GroupId=" + GroupId + "]";
	}
	
	
}
