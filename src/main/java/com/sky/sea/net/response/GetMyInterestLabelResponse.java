/*
 * Decodes a user's interest labels. Gson fills label from a JSON array of InterestLabel objects,
 * each with an id, a name and an int select. getclazz expects an object and getclazz2 an array.
 * Both return null on null input, and also on a parse exception after printing its trace.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMyInterestLabelResponse implements Serializable {
    private List<InterestLabel> label;

    /**
     * InterestLabel is a non-static inner class, so creating one outside Gson needs an enclosing
     * response, as response.new InterestLabel().
     */
    public class InterestLabel implements Serializable {
        private String id;
        private String labelName;
        /**
         * select is an int, so it is 0 when the key is missing. A non-integer value makes Gson
         * throw and the whole parse return null.
         */
        private int select;

        public String getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getSelect() {
            return select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }

    public static GetMyInterestLabelResponse getclazz(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(data, GetMyInterestLabelResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static List<GetMyInterestLabelResponse> getclazz2(String data) {
        if (data == null) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                List<GetMyInterestLabelResponse> list = new ArrayList<>();
                list = gson.fromJson(data,
                        new TypeToken<List<GetMyInterestLabelResponse>>() {
                        }.getType());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public List<InterestLabel> getLabel() {
        return label;
    }

    public void setLabel(List<InterestLabel> label) {
        this.label = label;
    }
}
