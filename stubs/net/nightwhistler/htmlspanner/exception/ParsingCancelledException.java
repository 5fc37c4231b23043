// Stands in for HtmlSpanner's net.nightwhistler.htmlspanner.exception.ParsingCancelledException (library not
// served): thrown to stop a conversion that was cancelled.
package net.nightwhistler.htmlspanner.exception;

public class ParsingCancelledException extends RuntimeException {
}
