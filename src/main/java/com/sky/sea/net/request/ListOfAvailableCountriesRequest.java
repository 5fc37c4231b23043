/*
 * Builds a "ListOfAvailableCountries" 1.0 request with no fields of its own; toString prints the
 * inherited Method, Infversion, Key and UID.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class ListOfAvailableCountriesRequest extends AppRequest {

	public ListOfAvailableCountriesRequest() {
		super("ListOfAvailableCountries", "1.0");

	}

	@Override
	public String toString() {
		return "ListOfAvailableCountriesRequest{" +
				", Method='" + Method + '\'' +
				", Infversion='" + Infversion + '\'' +
				", Key='" + Key + '\'' +
				", UID='" + UID + '\'' +
				'}';
	}
}
