/*
 * Builds a deleteNovelParagraphComment request, version 1.0, naming the novel, chapter, paragraph
 * and comment to delete; userId is read from UserSession after the super call and before the
 * constructor body runs.
 */
package com.sky.novel.bean;

import app.session.UserSession;

import cynoZa.AppRequest;

public class DeleteNovelParagraphCommentRequest extends AppRequest {
    public String paragraphId;

    public String userId = UserSession.getUserId();
    public String novelId;
    public String chapterId;
    public String commentId;

    public DeleteNovelParagraphCommentRequest(String novelId, String chapterId, String paragraphId, String commentId) {
        super("deleteNovelParagraphComment", "1.0");
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.paragraphId = paragraphId;
        this.commentId = commentId;
    }
}
