/*
 * Decides whether an HTML tag node is covered by a style rule and, if it is, folds the rule's span
 * rules over a Style. matches tries each alternative matcher chain and succeeds on the first one
 * that fits. applyRules then passes the style through every SpanRule in list order, handing each
 * the converter context.
 */
package html.spanner;

import htmltext.HtmlTextConverter;

import org.htmlcleaner.TagNode;

import java.util.ArrayList;
import java.util.List;

import net.nightwhistler.htmlspanner.style.Style;

public class StyleRuleSet {

    public HtmlTextConverter context;

    public List<List<SpanRules.TagMatcher>> alternatives = new ArrayList<List<SpanRules.TagMatcher>>();

    public List<SpanRules.SpanRule> styleRules = new ArrayList<SpanRules.SpanRule>();

    public String description;

    public StyleRuleSet(HtmlTextConverter context, List<List<SpanRules.TagMatcher>> alternatives, List<SpanRules.SpanRule> styleRules, String description) {
        this.context = context;
        this.alternatives = alternatives;
        this.styleRules = styleRules;
        this.description = description;
    }

	// Each matcher is checked against the node, then its parent, and so on up the tree.
	public static boolean matchesChain(List<SpanRules.TagMatcher> matcherChain, TagNode currentNode) {

		// An empty chain matches any node, and the loop returns false at the first matcher that
		// fails.
		for (SpanRules.TagMatcher matcher : matcherChain) {

			if (!matcher.matches(currentNode)) {
				return false;
			} else {
				currentNode = currentNode.getParent();
			}
		}

		return true;
	}
    
	public Style applyRules(Style source) {
		
		for (SpanRules.SpanRule rule : styleRules) {
			
			// Each rule receives the Style returned by the rule before it, so list order decides
			// the final result.
			source = rule.apply(source, context);
		}
		
		return source;
	}

    public boolean matches(TagNode node) {
		
		for (List<SpanRules.TagMatcher> alternative : alternatives) {
			
			if (matchesChain(alternative, node)) {
				return true;
			}
		}
		
		// With no alternatives, no node matches.
		return false;
	}
	
	@Override
	public String toString() {
		return description;
	}
}
