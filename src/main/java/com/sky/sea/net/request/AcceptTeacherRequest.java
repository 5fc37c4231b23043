/*
 * Builds an "AcceptTeacher" request at version "1.0" from the acting user's id and a teacher
 * user's id; toString also prints the inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.BaseRequest;

public class AcceptTeacherRequest extends BaseRequest {
	public String UserId;
	public String TeacherUserId;
	public AcceptTeacherRequest(String userId, String teacherUserId) {
		super("AcceptTeacher", "1.0");
		UserId = userId;
		TeacherUserId = teacherUserId;
	}
	@Override
	public String toString() {
		return "AcceptTeacherRequest [UserId=" + UserId + ", TeacherUserId="
				+ TeacherUserId + ", Method=" + Method + ", Infversion="
				+ Infversion + ", Key=" + Key + ", UID=" + UID + "]";
	}
}
