/*
 * Receives a cleaning task's completion with its root node, plus per-node errors found, cleared or
 * warned, each flagged strict or not.
 */
package app.audit;

import cleaner.CleanTask;

import html.HtmlNode;

import org.htmlcleaner.audit.ErrorType;

public interface AuditListener {

    void onTaskDone(CleanTask task, HtmlNode rootNode);

    void onErrorFound(boolean strictError, HtmlNode node, ErrorType errorType);

    void onErrorCleared(boolean strictError, HtmlNode node, ErrorType errorType);

    void onWarning(boolean strictError, HtmlNode node, ErrorType errorType);
}
