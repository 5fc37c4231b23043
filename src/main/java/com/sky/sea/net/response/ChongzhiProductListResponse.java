/*
 * Describes one product with an id, a name and two price strings, productprice and Price, which
 * are separate fields mapped from separate JSON keys. Gson matches keys case-sensitively, so a key
 * "price" would fill neither field. getclazz parses one object and getclazz2 parses an array, each
 * with a new Gson. Both give null for null input, or for malformed JSON after printing the stack
 * trace.
 */
package com.sky.sea.net.response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChongzhiProductListResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ProductId;
	private String ProductName;
	private String productprice;
	private String Price;

	public static ChongzhiProductListResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			// An empty string yields null here without an exception; a JSON array given to this
			// method throws and also ends in null.
			ChongzhiProductListResponse chongzhiProductListResponse = gson.fromJson(list, ChongzhiProductListResponse.class);
			return chongzhiProductListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	public static List<ChongzhiProductListResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			Gson gson = new Gson();
			List<ChongzhiProductListResponse> chongzhiProductListResponses = new ArrayList<ChongzhiProductListResponse>();
			// Keeps the generic element type so Gson builds ChongzhiProductListResponse entries
			// instead of maps.
			java.lang.reflect.Type type = new TypeToken<List<ChongzhiProductListResponse>>() {
			}.getType();
			chongzhiProductListResponses = gson.fromJson(list, type);
			return chongzhiProductListResponses;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}



	public String getPrice() {
		return Price;
	}


	public String getProductId() {
		return ProductId;
	}

	public String getProductName() {
		return ProductName;
	}

	public String getProductprice() {
		return productprice;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setProductId(String productId) {
		ProductId = productId;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public void setProductprice(String productprice) {
		this.productprice = productprice;
	}

	@Override
	public String toString() {

		return "ChongzhiProductListResponse [ProductId=" + ProductId
				+ ", ProductName=" + ProductName + ", productprice="
				+ productprice + ", Price=" + Price + "]";
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
