/*
 * Holds one vote's data as Gson decodes it from JSON. The top level carries the vote header fields
 * and a list of VoteOptionItem, and each option carries its own list of PageComment. getclazz
 * parses a single JSON object and getclazz2 parses a JSON array. Both print the stack trace and
 * return null when the input is null or Gson throws, so callers must null-check and cannot tell
 * the two cases apart. The getters and setters only read and write the fields Gson filled, and
 * nothing is computed here.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHuatiVoteInfoResponse implements Serializable {

    /**
     * Gson matches JSON keys to field names exactly, case included, so this field needs the key
     * "forbiddenTime" and the next long needs "noWTime". A missing numeric key leaves 0, and a
     * missing string key leaves null.
     */
    private long forbiddenTime;
    private long noWTime;
    private String myOptionId;
    /**
     * A voteTotal value that is not a whole number in int range makes Gson throw. getclazz catches
     * that and returns null for the whole response, not just this field.
     */
    private int voteTotal;
    private String voteStyle;
    private String myState;
    private String subjectId;
    private String forbiddenState;
    private String voteTitle;
    private String voteId;

    /**
     * Gson reads the element type from the generic field type, so each array element becomes a
     * VoteOptionItem. The field stays null when the key is absent.
     */
    private List<VoteOptionItem> voteOption;

    public static GetHuatiVoteInfoResponse getclazz(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(data, GetHuatiVoteInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The anonymous TypeToken subclass carries List<GetHuatiVoteInfoResponse> to runtime. With a
     * plain List type, Gson would fill the list with maps instead of this class.
     */
    public static List<GetHuatiVoteInfoResponse> getclazz2(String data) {
        if (data == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            List<GetHuatiVoteInfoResponse> list = new ArrayList<>();
            list = gson.fromJson(data,
                    new TypeToken<List<GetHuatiVoteInfoResponse>>() {
                    }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getForbiddenState() {
        return forbiddenState;
    }

    public long getForbiddenTime() {
        return forbiddenTime;
    }

    public String getMyOptionId() {
        return myOptionId;
    }

    public String getMyState() {
        return myState;
    }

    public long getNoWTime() {
        return noWTime;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getVoteId() {
        return voteId;
    }

    public List<VoteOptionItem> getVoteOption() {
        return voteOption;
    }

    public String getVoteStyle() {
        return voteStyle;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public int getVoteTotal() {
        return voteTotal;
    }

    public void setForbiddenState(String forbiddenState) {
        this.forbiddenState = forbiddenState;
    }

    public void setForbiddenTime(long forbiddenTime) {
        this.forbiddenTime = forbiddenTime;
    }

    public void setMyOptionId(String myOptionId) {
        this.myOptionId = myOptionId;
    }

    public void setMyState(String myState) {
        this.myState = myState;
    }

    public void setNoWTime(long noWTime) {
        this.noWTime = noWTime;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteOption(List<VoteOptionItem> voteOption) {
        this.voteOption = voteOption;
    }

    public void setVoteStyle(String voteStyle) {
        this.voteStyle = voteStyle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public void setVoteTotal(int voteTotal) {
        this.voteTotal = voteTotal;
    }

     /**
      * VoteOptionItem is a non-static inner class, so each instance holds a reference to its
      * enclosing response. Code outside Gson must create one as response.new VoteOptionItem(), and
      * Java serialization of an item also writes that enclosing response.
      */
     public class VoteOptionItem implements Serializable
    {
        private String item;
        private String optionId;
        private String topComment;
        private int votes;

        /**
         * Gson fills this from the "pageComment" key of the same option object, and each element
         * is a PageComment bound to this option.
         */
        private List<PageComment> pageComment;

        public String getItem()
        {
            return this.item;
        }

        public String getOptionId()
        {
            return this.optionId;
        }

        public String getTopComment()
        {
            return this.topComment;
        }

        public int getVotes()
        {
            return this.votes;
        }

        public void setItem(String item)
        {
            this.item = item;
        }

        public void setOptionId(String optionId)
        {
            this.optionId = optionId;
        }

        public void setTopComment(String topComment)
        {
            this.topComment = topComment;
        }

        public void setVotes(int votes)
        {
            this.votes = votes;
        }





        /**
         * PageComment is an inner class of VoteOptionItem, so it can only be created through an
         * option instance, as option.new PageComment().
         */
        public class PageComment implements Serializable
        {
            private String comment;
            private String dianzan;
            private String state;//投票用户：0-未投票，1-已投票'
            private String userId;
            private String userNickname;
            private String userPhoto;

            public String getComment()
            {
                return this.comment;
            }

            public String getDianzan()
            {
                return this.dianzan;
            }

            public String getState()
            {
                return this.state;
            }

            public String getUserId()
            {
                return this.userId;
            }

            public String getUserNickname()
            {
                return this.userNickname;
            }

            public String getUserPhoto()
            {
                return this.userPhoto;
            }

            /**
             * setCheck and setIsCheck both write the same field, so either setter changes what
             * isCheck returns.
             */
            public boolean isCheck()
            {
                return this.isCheck;
            }

            public void setCheck(boolean check)
            {
                this.isCheck = check;
            }

            public void setComment(String comment)
            {
                this.comment = comment;
            }

            public void setDianzan(String dianzan)
            {
                this.dianzan = dianzan;
            }

            /**
             * Starts false for objects built with new, and Gson overwrites it only when the JSON
             * has an "isCheck" key.
             */
            private boolean isCheck = false;


            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
            public void setState(String state)
            {
                this.state = state;
            }

            public void setUserId(String userId)
            {
                this.userId = userId;
            }

            public void setUserNickname(String userNickname)
            {
                this.userNickname = userNickname;
            }

            public void setUserPhoto(String userPhoto)
            {
                this.userPhoto = userPhoto;
            }
        }

    }

}
