package core.module.main.presenter.contract;

import com.app.common.presenter.contract.IHotArticleView;

/**
 * The hot articles screen (activity form); see IHotArticleView.
 */
public interface HotArticleView extends IHotArticleView {
}
