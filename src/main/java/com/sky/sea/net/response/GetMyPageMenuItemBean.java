/*
 * Describes one entry of the "my page" menu as the server sends it: code, type, link, name, icon,
 * intro, font style, display order, style and a new-menu flag, all strings. Fields are public and
 * also have getters and setters; setMenustyle alone returns this so it can be chained. getclazz
 * and getclazz2 turn a JSON object or array into these beans with Gson, giving null for null input
 * or for text Gson cannot parse. GetMyPageMenuResponse holds a list of these entries.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyPageMenuItemBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public String menucode;
	public String menutype;
	public String linkurl;
	public String menuname;
	public String menuicon;
	public String menuintro;
	public String fontstyle;//1默认，2广告，3粗体,4红体，5是iconUrl，默认是native
	/**
	 * Kept as a string, so sorting by it compares text unless the caller converts it: as text "10"
	 * sorts before "9".
	 */
	public String displayorder;
    public String menustyle;
    public String isnewmenu;

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public String getFontstyle() {
        return fontstyle;
    }

    public void setFontstyle(String fontstyle) {
        this.fontstyle = fontstyle;
    }

    public String getMenucode() {
        return menucode;
    }

    public String getMenustyle() {
        return menustyle;
    }

    /**
     * Returns this, unlike the other setters, so a call such as new
     * GetMyPageMenuItemBean().setMenustyle(s) can be used inside one expression.
     */
    public GetMyPageMenuItemBean setMenustyle(String menustyle) {
        this.menustyle = menustyle;
        return this;
    }

    public void setMenucode(String menucode) {
        this.menucode = menucode;
    }

    public String getMenutype() {
        return menutype;
    }

    public void setMenutype(String menutype) {
        this.menutype = menutype;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public String getMenuicon() {
        return menuicon;
    }

    public void setMenuicon(String menuicon) {
        this.menuicon = menuicon;
    }

    public String getMenuintro() {
        return menuintro;
    }

    public void setMenuintro(String menuintro) {
        this.menuintro = menuintro;
    }

    public String getIsnewmenu() {
        return isnewmenu;
    }

    public void setIsnewmenu(String isnewmenu) {
        this.isnewmenu = isnewmenu;
    }

    /**
	 * Json转换成对象 **
	 */
	public static GetMyPageMenuItemBean getclazz(String json) {
		if (json == null) {
			return null;
		} else {

			GetMyPageMenuItemBean listInfo = null;

			try {

				Gson gson = new Gson();

				// Gson fills the public fields directly by name; keys missing from the JSON leave
				// the matching field null.
				listInfo = gson.fromJson(json, GetMyPageMenuItemBean.class);

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}

	/**
	 * Json转换成对象List **
	 */
	public static List<GetMyPageMenuItemBean> getclazz2(String json) {
		if (json == null) {
			return null;
		} else {

			List<GetMyPageMenuItemBean> listInfo = null;

			try {

				Gson gson = new Gson();

				listInfo = new ArrayList<GetMyPageMenuItemBean>();

				// The anonymous TypeToken subclass carries List<GetMyPageMenuItemBean> to Gson at
				// runtime; without it the elements would not be built as this class.
				listInfo = gson
						.fromJson(
								json,
								new TypeToken<List<GetMyPageMenuItemBean>>() {
								}.getType());

			} catch (Exception e) {

				e.printStackTrace();

			}

			return listInfo;

		}

	}

    @Override
    public String toString() {
        return "GetMyPageMenuItemBean{" +
                "menucode='" + menucode + '\'' +
                ", menutype='" + menutype + '\'' +
                ", linkurl='" + linkurl + '\'' +
                ", menuname='" + menuname + '\'' +
                ", menuicon='" + menuicon + '\'' +
                ", menuintro='" + menuintro + '\'' +
                ", fontstyle='" + fontstyle + '\'' +
                ", displayorder='" + displayorder + '\'' +
                ", menustyle='" + menustyle + '\'' +
                ", isnewmenu='" + isnewmenu + '\'' +
                '}';
    }

    /**
     * Static accessor for the serialization version constant, 1L.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
