/*
 * Converts HTML into an Android Spannable: the input is cleaned into a TagNode tree, which is then
 * walked depth-first, with each element handed to the TagHandler registered for its tag name. A
 * handler gets a prepare call before the element's children are appended and a handle call
 * afterwards, along with the text range the element produced. Text nodes are appended with their
 * entities decoded, and blank runs are dropped. A fresh AppUtils travels through one whole
 * conversion and has applySpans called once at the end. Handlers are bound back to the converter,
 * so they can read its whitespace, line and nbsp settings.
 */
package htmltext;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import handlerwrappers.AlignmentAttributeHandler;
import handlerwrappers.ElementWrapperHandler;
import handlerwrappers.StyleAttributeHandler;

import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Map;

import net.nightwhistler.htmlspanner.exception.ParsingCancelledException;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import taghandlers.CssStyleHandler;
import taghandlers.FontHandler;
import taghandlers.HeaderHandler;
import taghandlers.ImageHandler;
import taghandlers.LinkHandler;
import taghandlers.ListItemHandler;
import taghandlers.MonoSpaceHandler;
import taghandlers.NewLineHandler;
import taghandlers.PreHandler;
import taghandlers.StyleTagHandler;
import taghandlers.SubscriptHandler;
import taghandlers.SuperscriptHandler;

public class HtmlTextConverter {
    public boolean replaceNbsp;
    public boolean keepLines;
    public boolean collapseWhitespace;
    public HtmlCleaner cleaner;
    public FontProvider fontProvider;
    /**
     * Keyed by tag name; a later registration for the same tag replaces the earlier one, and one
     * handler instance may serve several tags.
     */
    public Map<String, TagHandler> tagHandlers;

    /**
     * The cleaner prunes script and title elements, so their contents never reach the output text.
     */
    public static HtmlCleaner createCleaner() {
        HtmlCleaner cleaner = new HtmlCleaner();
        CleanerProperties props = cleaner.getProperties();
        props.setAdvancedXmlEscape(true);
        props.setOmitXmlDeclaration(true);
        props.setOmitDoctypeDeclaration(false);
        props.setTranslateSpecialEntities(true);
        props.setTransResCharsToNCR(true);
        props.setRecognizeUnicodeChars(true);
        props.setIgnoreQuestAndExclam(true);
        props.setUseEmptyElementTags(false);
        props.setPruneTags("script,title");
        return cleaner;
    }

    // Wraps a handler so that the node's own attributes are applied on top of it.
    public static StyleTagHandler wrapHandler(StyleTagHandler handler) {
        StyleAttributeHandler wrapped = new StyleAttributeHandler(new AlignmentAttributeHandler(handler));
        return wrapped;
    }

    /**
     * Tags with no registered handler get a fresh plain StyleTagHandler, bound to this converter,
     * so every element is still walked and its children still appended.
     */
    public final void appendNode(SpannableStringBuilder builder, TagNode node, AppUtils appUtils, CancelCheck cancelCheck) {
        checkCancelled(cancelCheck);
        TagHandler handler = this.tagHandlers.get(node.getName());
        if (handler == null) {
            handler = new StyleTagHandler();
            handler.setSpanner(this);
        }
        // The start offset is taken before prepareNode, so any text prepareNode appends falls
        // inside the range later passed to handleNode.
        int start = builder.length();
        handler.prepareNode(node, builder, appUtils);
        // A handler that skips children still gets handleNode, with whatever range prepareNode
        // produced.
        if (!handler.skipChildren()) {
            for (Object child : node.getAllChildren()) {
                if (child instanceof ContentNode) {
                    appendTextNode(builder, child, appUtils, cancelCheck);
                } else if (child instanceof TagNode) {
                    appendNode(builder, (TagNode) child, appUtils, cancelCheck);
                }
            }
        }
        // Runs after all children, so the range start to builder.length() covers the element's
        // whole output, nested elements included.
        handler.handleNode(node, builder, start, builder.length(), appUtils);
    }

    public final void appendTextNode(SpannableStringBuilder builder, Object object, AppUtils appUtils, CancelCheck cancelCheck) {
        checkCancelled(cancelCheck);
        String content = ((ContentNode) object).getContent().toString();
        String cleaned = HtmlTextUtil.replaceHtmlEntities(content, false);
        if (isReplaceNbsp()) {
            cleaned = cleaned.replace('\u00a0', ' ');
        }
        if (cleaned.trim().length() > 0) {
            builder.append(cleaned);
        }
    }

    /**
     * Polled before every element and text node; the exception is unchecked, so it unwinds the
     * whole recursive walk.
     */
    public final void checkCancelled(CancelCheck cancelCheck) {
        if (cancelCheck != null && cancelCheck.isCancelled()) {
            throw new ParsingCancelledException();
        }
    }

    /**
     * Passes no CancelCheck, so this conversion cannot be cancelled.
     */
    public Spannable fromHtml(String data) {
        return toSpannable(this.cleaner.clean(data), null);
    }

    public Spannable toSpannable(TagNode node, CancelCheck cancelCheck) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        AppUtils appUtils = new AppUtils();
        appendNode(builder, node, appUtils, cancelCheck);
        // applySpans runs once, only after the whole tree has been appended.
        appUtils.applySpans(this, builder);
        return builder;
    }

    public boolean isCollapseWhitespace() {
        return this.collapseWhitespace;
    }

    public final void registerDefaultTagHandlers() {
        StyleTagHandler fontItalic = new StyleTagHandler(new Style().setFontStyle(Style.FontStyle.ITALIC));
        registerTagHandler("i", fontItalic);
        registerTagHandler("em", fontItalic);
        registerTagHandler("cite", fontItalic);
        registerTagHandler("dfn", fontItalic);
        StyleTagHandler fontBold = new StyleTagHandler(new Style().setFontWeight(Style.FontWeight.BOLD));
        registerTagHandler("b", fontBold);
        registerTagHandler("strong", fontBold);
        // A 2 em left margin, shared by blockquote, ul and ol.
        StyleTagHandler monospaceHandler = new StyleTagHandler(new Style().setMarginLeft(new StyleValue(2.0f, StyleValue.Unit.EM)));
        registerTagHandler("blockquote", monospaceHandler);
        registerTagHandler("ul", monospaceHandler);
        registerTagHandler("ol", monospaceHandler);
        StyleTagHandler monospaceHandler2 = wrapHandler(new MonoSpaceHandler());
        registerTagHandler("tt", monospaceHandler2);
        registerTagHandler("code", monospaceHandler2);
        registerTagHandler("style", new CssStyleHandler());
        registerTagHandler("br", new NewLineHandler(1, wrapHandler(new StyleTagHandler())));
        // p and div share one block handler with a 1 em bottom margin.
        ElementWrapperHandler divHandler = new ElementWrapperHandler(wrapHandler(new StyleTagHandler(new Style().setDisplayStyle(Style.DisplayStyle.BLOCK).setMarginBottom(new StyleValue(1.0f, StyleValue.Unit.EM)))));
        registerTagHandler("p", divHandler);
        registerTagHandler("div", divHandler);
        // h1 through h6 each get their own wrapped HeaderHandler; the first argument falls by 0.1
        // per level from 1.5 to 1.0, and the second rises by 0.1 from 0.5 to 1.0.
        registerTagHandler("h1", wrapHandler(new HeaderHandler(1.5f, 0.5f)));
        registerTagHandler("h2", wrapHandler(new HeaderHandler(1.4f, 0.6f)));
        registerTagHandler("h3", wrapHandler(new HeaderHandler(1.3f, 0.7f)));
        registerTagHandler("h4", wrapHandler(new HeaderHandler(1.2f, 0.8f)));
        registerTagHandler("h5", wrapHandler(new HeaderHandler(1.1f, 0.9f)));
        registerTagHandler("h6", wrapHandler(new HeaderHandler(1.0f, 1.0f)));
        registerTagHandler("pre", new PreHandler());
        // Font sizes are relative: 1.25 em for big and 0.8 em for small.
        registerTagHandler("big", new StyleTagHandler(new Style().setFontSize(new StyleValue(1.25f, StyleValue.Unit.EM))));
        registerTagHandler("small", new StyleTagHandler(new Style().setFontSize(new StyleValue(0.8f, StyleValue.Unit.EM))));
        registerTagHandler("sub", new SubscriptHandler());
        registerTagHandler("sup", new SuperscriptHandler());
        registerTagHandler("center", new StyleTagHandler(new Style().setTextAlignment(Style.TextAlignment.CENTER)));
        registerTagHandler("li", new ListItemHandler());
        registerTagHandler("a", new LinkHandler());
        registerTagHandler("img", new ImageHandler());
        registerTagHandler("font", new FontHandler());
        registerTagHandler("span", new ElementWrapperHandler(wrapHandler(new StyleTagHandler(new Style().setDisplayStyle(Style.DisplayStyle.INLINE)))));
    }

    /**
     * A shared handler is bound again for each tag it is registered under, always to this same
     * converter.
     */
    public void registerTagHandler(String tag, TagHandler handler) {
        this.tagHandlers.put(tag, handler);
        // Each registered handler is bound to this converter so it can read flags such as
        // collapseWhitespace.
        handler.setSpanner(this);
    }

    /**
     * Delegates to the font provider; what a lookup of an unknown name returns is up to that
     * provider.
     */
    public FontFamily getFontFamily(String familyName) {
        return this.fontProvider.getFamily(familyName);
    }

    public boolean isKeepLines() {
        return this.keepLines;
    }

    public boolean isReplaceNbsp() {
        return this.replaceNbsp;
    }

    public FontProvider getFontProvider() {
        return this.fontProvider;
    }

    public HtmlTextConverter() {
        this(createCleaner(), new DefaultFontProvider());
    }

    /**
     * Defaults: nbsp kept, lines kept, whitespace collapsed. tagHandlers must be created before
     * registerDefaultTagHandlers, which stores into it.
     */
    public HtmlTextConverter(HtmlCleaner cleaner, FontProvider fontProvider) {
        this.replaceNbsp = false;
        this.keepLines = true;
        this.collapseWhitespace = true;
        this.cleaner = cleaner;
        this.fontProvider = fontProvider;
        this.tagHandlers = new HashMap<>();
        registerDefaultTagHandlers();
    }

    /**
     * Checked before each node is appended; returning true stops the conversion by throwing
     * ParsingCancelledException.
     */
    public interface CancelCheck {
        boolean isCancelled();
    }
}
