/*
 * Sends a list of package names for a user, under "saveCheatApp" version "3.24".
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

import java.util.List;

public class SaveCheatAppListRequest extends AppRequest{


    /**
     * userid : 10013
     * packageNameList : ["com.hexpl.tasksite","com.dsdsss.sdffs"]
     */

    private String userid;
    private List<String> packageNameList;

    public SaveCheatAppListRequest(String userid, List<String> packageNameList) {
        super("saveCheatApp", "3.24");
        this.userid = userid;
        // The caller's list object itself is kept, so any change to it before sending shows up in
        // this request.
        this.packageNameList = packageNameList;
    }
}
