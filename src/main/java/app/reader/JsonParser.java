/*
 * Turns a JSON array string into a list of objects of the requested class, using Gson for each
 * element. Errors are printed and swallowed rather than thrown, so callers must handle a null or a
 * shortened list.
 */
package app.reader;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonParser {

    public static <T> List<T> parseList(String jsonResponse, Class<T> type) {
        List<T> jsonBeans = null;
        // An empty or null string skips parsing, and the method returns null, not an empty list.
        if (!TextUtils.isEmpty(jsonResponse)) {
            Gson gson = (new GsonBuilder()).create();

            try {
                // The Gson parser is named in full because this class has the same simple name.
                com.google.gson.JsonParser parser = new com.google.gson.JsonParser();
                JsonElement el = parser.parse(jsonResponse);
                // Gson's getAsJsonArray throws when the root is not an array, for example "{}".
                // The outer catch handles that, and null comes back.
                JsonArray jsonArray = el.getAsJsonArray();
                if (jsonArray != null) {
                    jsonBeans = new ArrayList<>();

                    Iterator<JsonElement> iterator = jsonArray.iterator();

                    while (iterator.hasNext()) {
                        JsonElement element = iterator.next();

                        // A failure here drops only that element and the loop continues, so three
                        // elements with one bad one give a list of two.
                        try {
                            T jsonBean = gson.fromJson(element, type);
                            jsonBeans.add(jsonBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return jsonBeans;
    }
}
