package login;

import com.facebook.FacebookCallback;

/**
 * The Facebook SDK's result callback (onSuccess / onCancel / onError) under the name the login,
 * bind and share code registers it with.
 */
public interface LoginCallback<RESULT> extends FacebookCallback<RESULT> {
}
