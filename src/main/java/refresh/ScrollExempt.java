package refresh;

/**
 * A view that ScrollInterpolator never counts as scrollable or as a scroll container (refresh
 * headers and footers).
 */
public interface ScrollExempt {
}
