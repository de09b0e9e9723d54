/*
 * Wraps the user JSON text unchanged; toString returns exactly what the constructor received,
 * including null.
 */
package sdk.roundtable.entity;

/**
 * A channel login result; toString() gives the user JSON.
 */
public class LoginInfo {

	private String userJson = "";

	public LoginInfo(String userJson) {
		this.userJson = userJson;
	}

	@Override
	public String toString() {
		return userJson;
	}
}
