package com.sky.sea.net.response;

import iIu4e28LLL1.Lil.Iu4e28L.Lu4e28lLLL.IL1Iii;
import iIu4e28LLL1.Lil.Iu4e28L.iIu4e28LLL1_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Product list entry; both productprice and Price are stored as separate String fields.
 */
public class ChongzhiProductListResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ProductId;
	private String ProductName;
	private String productprice;
	private String Price;

	/**
	 * Returns null on null input or on any parse exception.
	 */
	public static ChongzhiProductListResponse getclazz(String list) {
		if (list == null)
			return null;
		try {
			iIu4e28LLL1_2 gson = new iIu4e28LLL1_2();
			ChongzhiProductListResponse chongzhiProductListResponse = gson.L丨1丨1丨I(list, ChongzhiProductListResponse.class);
			return chongzhiProductListResponse;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Parses an array; the new ArrayList is replaced by the parse result, and null comes back on
	 * failure.
	 */
	public static List<ChongzhiProductListResponse> getclazz2(String list) {
		if (list == null)
			return null;
		try {
			iIu4e28LLL1_2 gson = new iIu4e28LLL1_2();
			List<ChongzhiProductListResponse> chongzhiProductListResponses = new ArrayList<ChongzhiProductListResponse>();
			// The anonymous subclass keeps the element type for the list parse.
			java.lang.reflect.Type type = new IL1Iii<List<ChongzhiProductListResponse>>() {
			}.getType();
			chongzhiProductListResponses = gson.丨il(list, type);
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
