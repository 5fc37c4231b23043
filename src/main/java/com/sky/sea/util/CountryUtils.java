/*
 * Static helpers that read country data cached in PrefsStore and keep only countries whose
 * mobile-register flag is the string "1". getCountryList parses the stored list, and
 * getMobileRegisterCountries filters that list the same way filterMobileRegister filters a list it
 * is given. getCountryByIp parses one country stored under a separate key.
 */
package com.sky.sea.util;

import app.log.PrefsStore;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.ArrayList;
import java.util.List;

public class CountryUtils {
    public static List<ListOfAvailableCountriesResponse> filterMobileRegister(List<ListOfAvailableCountriesResponse> countryList){
        List<ListOfAvailableCountriesResponse> list=new ArrayList<>();
        if (countryList!=null){
            for (ListOfAvailableCountriesResponse country:countryList){
                // Null flags are skipped and only an exact "1" passes. A null input list yields an
                // empty list, never null.
                if (country.getEnableMobileRegister()!=null&&country.getEnableMobileRegister().equals("1")){
                    list.add(country);
                }
            }
        }
        return list;

    }
    public static List<ListOfAvailableCountriesResponse> getCountryList(){
        // A missing key gives an empty string, which is still handed to the parser.
        String temp=PrefsStore.getString("ListOfAvailableCountriesResponse","");
        List<ListOfAvailableCountriesResponse> list=ListOfAvailableCountriesResponse.getclazz2(temp);
        return list;
    }
    public static List<ListOfAvailableCountriesResponse> getMobileRegisterCountries(){
        List<ListOfAvailableCountriesResponse> list=new ArrayList<>();
        List<ListOfAvailableCountriesResponse> list2=getCountryList();
        // A null parse result is treated as no countries, so the caller still gets an empty list.
        if (list2!=null){
            for (ListOfAvailableCountriesResponse country:list2){
                if (country.getEnableMobileRegister()!=null&&country.getEnableMobileRegister().equals("1")){
                    list.add(country);
                }
            }
        }
        return list;

    }
    public static ListOfAvailableCountriesResponse getCountryByIp(){
        String temp=PrefsStore.getString("QueryCountryByIpRequest","");
        ListOfAvailableCountriesResponse country=ListOfAvailableCountriesResponse.getclazz(temp);
        return country;
    }

}
