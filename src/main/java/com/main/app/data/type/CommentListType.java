package com.main.app.data.type;

import com.google.gson.reflect.TypeToken;
import com.sky.sea.net.response.ArticleCommentListResponse;

import java.util.List;

/**
 * Gson type token for a JSON list of comments.
 */
public class CommentListType extends TypeToken<List<ArticleCommentListResponse>> {
}
