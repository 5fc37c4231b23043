package handlerwrappers;

import taghandlers.StyleTagHandler;

/**
 * p, div, span: the wrapped handler's work unchanged (a border attribute is not drawn).
 */
public class ElementWrapperHandler extends WrappingStyleHandler {

    /**
     * Adds nothing to WrappingStyleHandler; every call goes to the wrapped handler.
     */
    public ElementWrapperHandler(StyleTagHandler wrappedHandler) {
        super(wrappedHandler);
    }
}
